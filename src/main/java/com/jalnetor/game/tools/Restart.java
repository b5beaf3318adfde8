package com.jalnetor.game.tools;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;

public class Restart extends Actor {
	
	private final Controller controller;
	private String name;
	private BitmapFont font;
	/**
	 * Turns false after the first touch. A restart builds a new Restart, so each button fires
	 * once.
	 */
	private boolean enable = true; 
	
	public Restart(Controller controller){
		this.controller = controller;
		name="Restart";
		font = new BitmapFont();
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
}
