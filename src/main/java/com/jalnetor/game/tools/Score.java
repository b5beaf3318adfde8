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
	private BitmapFont font;

	public Score(){
		font = new BitmapFont();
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
