/*
 * Actor for one draggable disc whose look, size and fusion rule come from its Type. Pan gestures
 * queue move actions, and the hit test only accepts touches inside the disc. On every act the
 * circle scans the stage for another visible Circle whose stage-space disc overlaps its own. If
 * the two types fuse, both circles are queued for removal, a new Circle of the fused type is added
 * at this circle's origin, and the Controller gets the points.
 */
package com.jalnetor.game.tools;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.utils.ActorGestureListener;
import com.badlogic.gdx.utils.Array;
import com.jalnetor.game.tools.type.Type;

public class Circle extends Actor {

	private class MyGestureListener extends ActorGestureListener {
		private Circle circle;

		public MyGestureListener(Circle target) {
			this.circle = target;
		}

		@Override
		public void pan(InputEvent event, float x, float y, float deltaX, float deltaY) {
			// Actions.moveBy with no duration, so the shift by the drag delta happens on the next
			// act.
			circle.addAction(Actions.moveBy(deltaX,deltaY));
		}

	}

	private Controller controller;
	private final Type type;


	public Circle(Controller ctr, Type type) {
		this.controller = ctr;
		this.type = type;
		// Width and height both equal the type's score, so Water and Fire start at 100 units and
		// Elect at 300, before scaling.
		setBounds(getX(),getY(),this.type.getScore(),this.type.getScore());
		addListener(new InputListener(){
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				return true;
			}

			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
			}
		});
		addListener(new MyGestureListener(this));
	}

	@Override
	public Actor hit(float x, float y, boolean touchable) {
		Actor actor = super.hit(x, y, touchable);

		// Restrict the hit area to a disc
		if(actor!=null){
			float r = getWidth() / 2f; // x and y are local, so the unscaled half width
			// Distance from the touch to the local centre (r, r); with width 100, a touch at (90,
			// 90) is about 56.6 from the centre, beyond r = 50, so it is rejected.
			double d = dist(x, y, r, r);
			if (d > r){
				actor=null;
			}
		}
		return actor;
	}

	@Override
	public void act(float delta) {
		super.act(delta);
		synchronized (this) {
			// Only the first overlapping circle found is handled this frame.
			Circle circle = checkColision();
			if (circle != null) {
				addCircle(circle);
			}
		}
	}

	@Override
	public void draw(Batch batch, float alpha) {
		batch.draw(type.getTexture(), getX(), getY(), getOriginX(), getOriginY(), getWidth(), getHeight(),
		getScaleX(), getScaleY(), getRotation());
	}

	/**
	 * Scans only the stage's root actors, checked in stage coordinates. Two circles overlap when
	 * their centres are closer than the sum of their radii, for example radii 10 and 10 with
	 * centres 15 apart.
	 */
	private Circle checkColision(){
		if(getStage()!=null){
			Array<Actor> actors = getStage().getActors();
			Vector2 coord = getCenter();
			for(Actor actor: actors ){
				if(actor instanceof Circle && actor!=this && actor.isVisible() && actor.getStage()!=null){
					Vector2 actorCoord = ((Circle)actor).getCenter();
					double d = dist(coord.x, coord.y,actorCoord.x,actorCoord.y);
					float R = getRayon()+((Circle)actor).getRayon();
					if(d<R ){
						System.out.println("actorCoord:" + actorCoord);
						System.out.println("Fusion:"+R);
						return (Circle) actor;
					}
				}
			}
		}
		return null;
	}

	private void addCircle(Circle circle){
		// A null result means these types do not fuse, so both circles stay as they are.
		Type type = this.type.fusion(circle.type);
		
		if(type != null){
			circle.addAction(Actions.removeActor());
	
			// The fused circle reuses this circle's scale and stage origin, so it grows from the
			// same corner.
			Vector2 origin = localToStageCoordinates(new Vector2(0, 0));
	
			Circle c = new Circle(controller,type);
			c.setScale(getScaleX());
			c.setPosition(origin.x, origin.y);
			getStage().addActor(c);
	
			addAction(Actions.removeActor());
	
			// Points are the new type's score plus the absorbed circle's score, so Water with Fire
			// gives Elect: 300 + 100 = 400.
			controller.scorePlus(c.type.getScore()+circle.type.getScore());
		}
	}

	public Vector2 getCenter() {
		return localToStageCoordinates(new Vector2(getWidth() / 2f, getHeight() / 2f));
	}

	/**
	 * Horizontal stage distance from origin to centre, which is half the width times the scale
	 * when the circle is unrotated; width 100 at scale 0.5 gives 25.
	 */
	public float getRayon() {
		Vector2 coord = localToStageCoordinates(new Vector2(getWidth() / 2f, getHeight() / 2f));
		Vector2 origin = localToStageCoordinates(new Vector2(0, 0));
		return Math.abs(origin.x - coord.x);
	}

	public static final double dist(float x, float y, float x1, float y1) {
		return Math.sqrt(Math.pow(x - x1, 2) + Math.pow(y - y1, 2));
	}

}
