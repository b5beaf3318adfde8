package com.jalnetor.game.tools;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;

public class Restart extends Actor {
	
	private final Controller controller;
	private String name;
	// One font for every Restart, so a restart loads no new one.
	private static final BitmapFont font = new BitmapFont();
	/**
	 * Turns false after the first touch. A restart builds a new Restart, so each button fires
	 * once.
	 */
	private boolean enable = true; 
	
	public Restart(Controller controller){
		this.controller = controller;
		name="Restart";
		// The shared font is left scaled by the last draw, so measure the text unscaled.
		font.setScale(1f);
		BitmapFont.TextBounds bound = font.getBounds(name);
		setBounds(getX(),getY(),bound.width,bound.height);
		addListener(new InputListener(){
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				if(enable){
					enable=false;
					System.out.println("touchDown");
					Restart.this.controller.restart();
					return true;
				}
				// When disabled, the touch is not handled.
				return false;
			}
	
			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
			}
			});
	}
	
	@Override
	public void draw(Batch batch, float alpha) {
		font.setColor(1f, 1f, 1f, 1f);
		font.setScale(getScaleX());
		BitmapFont.TextBounds bound = font.getBounds(name);
		// Bounds follow the scaled text each frame, so the hit area tracks the drawn size.
		setBounds(getX(),getY(),bound.width,bound.height);
		// Position is multiplied by scale: x 20 at scale 2 draws at 40.
		font.draw(batch, name, getX()*getScaleX(), getY()*getScaleY());
	}

	@Override
	public Actor hit(float x, float y, boolean touchable) {
		// x and y are local, while the text is drawn on the stage at the scaled position and hangs
		// below it, so the touch is tested there against the drawn size.
		Vector2 touch = localToStageCoordinates(new Vector2(x, y));
		return super.hit(touch.x - getX()*getScaleX(), touch.y - getY()*getScaleY() + getHeight(), touchable);
	}
}
