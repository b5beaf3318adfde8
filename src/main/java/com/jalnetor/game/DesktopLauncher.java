/*
 * Opens the game in an 800 by 480 desktop window titled Circle, through the LWJGL backend.
 */
package com.jalnetor.game;

import com.badlogic.gdx.backends.lwjgl.LwjglApplication;
import com.badlogic.gdx.backends.lwjgl.LwjglApplicationConfiguration;

public class DesktopLauncher {

	public static void main(String[] args) {
		LwjglApplicationConfiguration config = new LwjglApplicationConfiguration();
		config.title = "Circle";
		config.width = 800;
		config.height = 480;
		new LwjglApplication(new CircleGame(), config);
	}
}
