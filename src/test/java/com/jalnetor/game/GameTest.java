/*
 * Checks the game against libGDX's headless backend. One class setup installs a mocked GL and an
 * 800 by 480 screen, and each test gets a fresh stage over a mocked batch, plus a controller.
 * Tests cover the printed distance, the type fusion table, the starting layout, merging, dragging,
 * hit testing and restart. Helpers place circles on the stage, count actors by class and read each
 * circle's type by reflection.
 */
package com.jalnetor.game;

import static org.junit.Assert.*;
import static org.mockito.Mockito.*;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.lang.reflect.Field;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Graphics;
import com.badlogic.gdx.backends.headless.HeadlessApplication;
import com.badlogic.gdx.backends.headless.HeadlessApplicationConfiguration;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.math.Matrix4;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.viewport.StretchViewport;
import com.jalnetor.game.tools.Circle;
import com.jalnetor.game.tools.Controller;
import com.jalnetor.game.tools.Restart;
import com.jalnetor.game.tools.Score;
import com.jalnetor.game.tools.type.Elect;
import com.jalnetor.game.tools.type.Fire;
import com.jalnetor.game.tools.type.Type;
import com.jalnetor.game.tools.type.Water;

/** Headless: textures and fonts load for real, on a mocked GL; the screen is 800 by 480. */
public class GameTest {

	private Stage stage;
	private Controller controller;

	@BeforeClass
	public static void headless() {
		HeadlessApplicationConfiguration config = new HeadlessApplicationConfiguration();
		// A negative interval keeps the headless loop from calling render, so the tests drive the
		// stage themselves.
		config.renderInterval = -1;
		new HeadlessApplication(new ApplicationAdapter() {}, config);
		// Installed after the application is built, so these mocks replace the backend's own GL
		// and graphics; the size matches the stretch viewport, which keeps screen units and stage
		// units equal.
		Gdx.gl = Gdx.gl20 = mock(GL20.class);
		Gdx.graphics = mock(Graphics.class);
		when(Gdx.graphics.getWidth()).thenReturn(800);
		when(Gdx.graphics.getHeight()).thenReturn(480);
	}

	@Before
	public void stage() {
		Batch batch = mock(Batch.class);
		// A bare mock would return null for this matrix, which the stage reads when drawing
		// transformed groups.
		when(batch.getTransformMatrix()).thenReturn(new Matrix4());
		stage = new Stage(new StretchViewport(800, 480), batch);
		controller = new Controller(stage);
	}

	@Test
	public void testPrintsTheDistance() {
		// Keeps the real stream so that the finally block restores it even if main throws, leaving
		// later tests' output intact.
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		System.setOut(new PrintStream(printed));
		try {
			com.jalnetor.game.Test.main(new String[0]);
		} finally {
			System.setOut(out);
		}
		// The whole trimmed output is parsed, so main must print the number alone.
		assertEquals(102.73, Double.parseDouble(printed.toString().trim()), 0.01);
	}

	@Test
	public void fusionTable() {
		// Fire and water fuse into elect in either order, and each of them fuses with elect into
		// elect; elect with fire, and any type with itself, give null.
		assertTrue(new Fire().fusion(new Water()) instanceof Elect);
		assertTrue(new Water().fusion(new Fire()) instanceof Elect);
		assertTrue(new Fire().fusion(new Elect()) instanceof Elect);
		assertTrue(new Water().fusion(new Elect()) instanceof Elect);
		assertNull(new Elect().fusion(new Fire()));
		assertNull(new Fire().fusion(new Fire()));
		assertNull(new Water().fusion(new Water()));
	}

	@Test
	public void startLaysOutTenCirclesRestartAndScore() throws Exception {
		controller.start();
		int water = 0, fire = 0;
		for (Circle circle : circles()) {
			// Each laid-out circle is 80 units wide once scaled.
			assertEquals(80, circle.getWidth() * circle.getScaleX(), 0.01);
			water += typeOf(circle) instanceof Water ? 1 : 0;
			fire += typeOf(circle) instanceof Fire ? 1 : 0;
		}
		assertEquals(5, water);
		assertEquals(5, fire);
		// Ten circles plus one Restart and one Score make twelve actors.
		assertEquals(12, stage.getActors().size);
		assertEquals(1, count(Restart.class));
		assertEquals(1, count(Score.class));
	}

	@Test
	public void overlappingFireAndWaterMergeIntoElect() throws Exception {
		Score score = spy(new Score());
		// The spy records the points added, which the second half checks are not touched again.
		controller.setScore(score);
		Circle fire = circle(new Fire(), 100, 100);
		circle(new Water(), 150, 100);
		// Removal is an action, so the circle added first leaves on the next act.
		stage.act();
		stage.act();
		// Both circles leave and one fused circle takes their place, at the first circle's
		// position and scale, adding 400 points.
		assertEquals(1, stage.getActors().size);
		Circle elect = (Circle) stage.getActors().first();
		assertTrue(typeOf(elect) instanceof Elect);
		assertEquals(fire.getX(), elect.getX(), 0.01);
		assertEquals(fire.getY(), elect.getY(), 0.01);
		assertEquals(0.8f, elect.getScaleX(), 0.001);
		verify(score).scoreAdd(400f);

		stage.clear();
		// Two waters overlap the same way but water with water has no fusion, so both stay and the
		// score gets no call.
		circle(new Water(), 100, 100);
		circle(new Water(), 150, 100);
		stage.act();
		stage.act();
		assertEquals(2, stage.getActors().size);
		verifyNoMoreInteractions(score);
	}

	@Test
	public void dragMovesTheCircle() {
		Circle circle = circle(new Water(), 300, 200);
		// Screen y points down: the centre (340, 240) on the stage is (340, 240) on a 480 high screen.
		stage.touchDown(340, 240, 0, 0);
		stage.touchDragged(390, 270, 0);
		stage.touchUp(390, 270, 0, 0);
		stage.act();
		assertEquals(350, circle.getX(), 0.01);
		assertEquals(170, circle.getY(), 0.01);
	}

	@Test
	public void hitIsTheDiscOfTheScaledCircle() {
		Circle circle = circle(new Water(), 300, 200);
		// Hit takes local coordinates; a point near the corner of the box is inside the bounds but
		// outside the disc.
		assertSame(circle, circle.hit(85, 85, true));
		assertNull(circle.hit(3, 3, true));
	}

	@Test
	public void touchOnRestartLaysOutAnewOnce() throws Exception {
		controller.start();
		for (Circle circle : circles()) {
			circle.setPosition(700, 400);
		}
		Array<Actor> old = new Array<Actor>(stage.getActors());
		Restart restart = (Restart) old.first();
		// A frame fits Restart's bounds to its drawn text, which (100, 90) on the stage is inside.
		stage.draw();
		// Screen y 390 is stage y 90.
		stage.touchDown(100, 480 - 90, 0, 0);
		stage.touchUp(100, 480 - 90, 0, 0);
		assertEquals(10, circles().size);
		assertEquals(1, count(Restart.class));
		assertEquals(1, count(Score.class));
		for (Actor actor : stage.getActors()) {
			// Checked by identity: every actor present after the touch is new, so all the old ones
			// were removed.
			assertFalse(old.contains(actor, true));
		}

		Array<Actor> current = new Array<Actor>(stage.getActors());
		InputEvent touch = new InputEvent();
		touch.setType(InputEvent.Type.touchDown);
		// The replaced Restart, no longer on the stage, is sent a touch directly; the actors must
		// stay as they were, so a layout happens only once.
		restart.fire(touch);
		assertEquals(current, stage.getActors());
	}

	private Circle circle(Type type, float x, float y) {
		Circle circle = new Circle(controller, type);
		// The merge test expects the fused circle to keep this 0.8 scale.
		circle.setScale(0.8f);
		circle.setPosition(x, y);
		stage.addActor(circle);
		return circle;
	}

	private Array<Circle> circles() {
		Array<Circle> circles = new Array<Circle>();
		for (Actor actor : stage.getActors()) {
			if (actor instanceof Circle) circles.add((Circle) actor);
		}
		return circles;
	}

	private int count(Class<?> kind) {
		int n = 0;
		for (Actor actor : stage.getActors()) {
			// Counts instances of the given class or any subclass.
			n += kind.isInstance(actor) ? 1 : 0;
		}
		return n;
	}

	private static Type typeOf(Circle circle) throws Exception {
		// Reads Circle's declared type field by reflection, opening access to it first.
		Field type = Circle.class.getDeclaredField("type");
		type.setAccessible(true);
		return (Type) type.get(circle);
	}
}
