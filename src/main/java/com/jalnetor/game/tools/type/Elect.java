/*
 * Type of the fused circle, worth 300 points, sharing one static texture across all instances.
 */
package com.jalnetor.game.tools.type;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

public class Elect implements Type {
	
	private static final Texture image = new Texture("jaune.png");
	private final TextureRegion texture;
		private final float score;
		
		public Elect(){
			// Every instance shares one texture, loaded once.
			texture =  new TextureRegion(image);
			score = 300f;
		}

		public TextureRegion getTexture() {
			return texture;
		}
		
		public float getScore(){
			return score;
		}

		@Override
		public Type fusion(Type type) {
			// Elect fuses with nothing, so an Elect circle never merges again.
			return null;
		}
	
}
