/*
 * Type worth 100 points whose instances share one static texture. It fuses into Elect.
 */
package com.jalnetor.game.tools.type;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

public class Fire implements Type {
	
		private static final Texture image = new Texture("rouge.png");
		private final TextureRegion texture;
		private final float score;
		
		public Fire(){
			texture =  new TextureRegion(image);
			score = 100f;
		}

		public TextureRegion getTexture() {
			return texture;
		}
		
		public float getScore(){
			return score;
		}

		@Override
		public Type fusion(Type type) {
			// Fire with Water or Elect gives a new Elect; Fire with Fire gives null, so they do
			// not merge.
			return (type instanceof Water) ? (new Elect()) : ((type instanceof Elect)? (new Elect()):(null));
		}
	
}
