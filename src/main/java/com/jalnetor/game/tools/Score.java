package com.jalnetor.game.tools;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.scenes.scene2d.Actor;

public class Score extends Actor{

	/**
	 * Compound assignment narrows to int, so fractions added by scoreAdd are dropped.
	 */
	private int score = 0;
	private String name = "score: ";
	// One font for every Score, so a restart loads no new one.
	private static final BitmapFont font = new BitmapFont();

	public Score(){
		// The shared font is left scaled by the last draw, so measure the text unscaled.
		font.setScale(1f);
		BitmapFont.TextBounds bound = font.getBounds(name);
		setBounds(getX(),getY(),bound.width,bound.height);
	}
	
	public void scoreAdd(float s){
		score+=s;
	}
	
	@Override
	public void draw(Batch batch, float alpha) {
		font.setScale(getScaleX());
		font.setColor(1f, 1f, 1f, 1f);
		// Position is scaled like Restart's.
		font.draw(batch, name+score, getX()*getScaleX(), getY()*getScaleY());
		
	}		

}
