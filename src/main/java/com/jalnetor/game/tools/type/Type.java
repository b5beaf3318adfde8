/*
 * Gives a circle's texture, its score, which is also its size, and its fusion result.
 */
package com.jalnetor.game.tools.type;

import com.badlogic.gdx.graphics.g2d.TextureRegion;

public interface Type{

	public TextureRegion getTexture();
	
	public float getScore();
	
	public Type fusion(Type type);

	
}
