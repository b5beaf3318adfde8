package com.jalnetor.game.tools.type;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

/**
 * End of the chain: fuses with nothing. Its score 300 is also its unscaled size.
 */
public class Elect implements Type {
	
	private final TextureRegion texture;
		private final float score;
		
		public Elect(){
			// Each instance loads its own texture.
			texture =  new TextureRegion(new Texture("jaune.png"));
			score = 300f;
		}

		public TextureRegion getTexture() {
			return texture;
		}
		
		public float getScore(){
			return 300f;
		}

		@Override
		public Type fusion(Type type) {
			return null;
		}
	
}
