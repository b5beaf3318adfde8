/*
 * Builds the game scene and forwards points to the current Score. start adds a Restart button and
 * a Score label sized from the stage height, then five Water and five Fire circles at random
 * positions. restart clears the stage and calls start again. scorePlus needs a Score set first,
 * which start does.
 */
package com.jalnetor.game.tools;

import com.badlogic.gdx.scenes.scene2d.Stage;
import com.jalnetor.game.tools.type.Fire;
import com.jalnetor.game.tools.type.Type;
import com.jalnetor.game.tools.type.Water;

import java.util.Random;

public class Controller {

	private Stage stage;
	private Score score;
	private static final Random rand = new Random();
	
	public Controller(Stage stage){
		this.stage=stage;
	}

	public void setScore(Score score){
		this.score=score;
	}

	public void scorePlus(float s){
		score.scoreAdd(s);
	}

	public void restart(){
		stage.clear();	
		start();
		
	}
	
	public void start(){		
		float width = stage.getWidth();
		float height = stage.getHeight();

		Restart r = new Restart(this);
		// Makes the text one fifteenth of the stage height, for example height 480 and text height
		// 16 give scale 2.
		float scale_r = height/(15*r.getHeight());
		r.setScale(scale_r);
		r.setPosition(20, 40);
		stage.addActor(r);		
		
		Score score = new Score();
		score.setScale(scale_r);
		score.setPosition(20, 20);
		stage.addActor(score);	
		setScore(score);
		
		for(int i=0;i<5;i++){
			// Positions run up to the full width and height, so circles can hang past the right or
			// top edge.
			float x = rand.nextFloat() * width;
			float y = rand.nextFloat() * height;
			Type type = new Water();

			Circle circle = new Circle(this, type);
			// For example, a stage 800 wide and a circle 100 wide give scale 0.8, so the circle is
			// 80 units across.
			float scale = width/(10*circle.getWidth()); //Resize to 1/10th of the stage width
			circle.setScale(scale); 
			circle.setPosition(x, y);

			stage.addActor(circle);
		}

		for(int i=0;i<5;i++){
			float x = rand.nextFloat() * width;
			float y = rand.nextFloat() * height;
			Type type = new Fire();

			Circle circle = new Circle(this, type);
			float scale = width/(10*circle.getWidth()); //Resize to 1/10th of the stage width
			circle.setScale(scale); 
			circle.setPosition(x, y);


			stage.addActor(circle);
		}
	}

}
