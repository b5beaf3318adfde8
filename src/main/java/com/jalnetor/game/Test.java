/*
 * Prints the distance between two fixed points using Circle.dist.
 */
package com.jalnetor.game;

import com.jalnetor.game.tools.Circle;

public class Test {

	public static void main(String[] args) {
		System.out.println(Circle.dist(187, 558, 134, 470));
	}
}
