/*
 * Runs the font maker sketch end to end. Each test draws a PNG glyph grid in a temporary folder,
 * builds the expected .c lines, runs the sketch, and compares what it wrote. run starts the sketch
 * on its own thread, polls the windows until the file dialog appears, and answers it on the Swing
 * event thread. The subclass turns exit into a latch release, so run can wait for the sketch to
 * finish before the output is read.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Window;
import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import javax.imageio.ImageIO;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.SwingUtilities;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import processing.core.PApplet;

/**
 * Runs the sketch as the program does, answering its "Choose an Image" dialog in-process.
 */
public class UTFT_Font_makerTest {

  @Rule public TemporaryFolder tmp = new TemporaryFolder();

  /** The sketch itself, except that exiting ends the sketch and not the test's JVM. */
  static class Sketch extends UTFT_Font_maker {
    /**
     * Released once by exitActual; run waits on it for up to 60 seconds, so output is read only
     * after the sketch has finished.
     */
    final CountDownLatch exited = new CountDownLatch(1);
    protected void exitActual() { exited.countDown(); }
  }

  /** Starts the sketch and approves png in its dialog, or cancels the dialog when png is null. */
  void run(final File png) throws Exception {
    final Sketch sketch = new Sketch();
    // The sketch starts on a separate thread so this thread stays free to find and answer the
    // dialog; starter is joined after exit.
    Thread starter = new Thread(() -> PApplet.runSketch(new String[] { "--bgcolor=#F0F0F0", "UTFT_Font_maker" }, sketch));
    starter.start();
    final JFileChooser chooser = chooser();
    // invokeAndWait returns only after the chooser has been cancelled or approved.
    SwingUtilities.invokeAndWait(() -> {
      if (png == null) chooser.cancelSelection();
      else { chooser.setSelectedFile(png); chooser.approveSelection(); }
    });
    assertTrue("the sketch did not exit", sketch.exited.await(60, TimeUnit.SECONDS));
    starter.join(60000);
    sketch.frame.dispose();
  }

  static JFileChooser chooser() throws InterruptedException {
    // Polls every 20 ms up to 3000 times, about 60 seconds, because the dialog appears some time
    // after the sketch starts.
    for (int tries = 0; tries < 3000; tries++) {
      for (Window w : Window.getWindows()) {
        if (w.isShowing() && w instanceof JDialog && "Choose an Image".equals(((JDialog) w).getTitle())) {
          // The cast relies on the chooser being the dialog's first content component.
          return (JFileChooser) ((JDialog) w).getContentPane().getComponent(0);
        }
      }
      Thread.sleep(20);
    }
    throw new AssertionError("no \"Choose an Image\" dialog");
  }

  /**
   * Draws a grid of 16 x 6 cells of w x h pixels: glyph pixels are black, near-black, near-white or
   * red, never pure white; the unused last cell holds the white marks along the bottom row and the
   * rightmost column. Returns the .c lines the sketch should write for it.
   */
  static List<String> drawGrid(File png, int w, int h) throws Exception {
    int[] colours = { 0x000000, 0x000001, 0xFEFFFF, 0xFF0000, 0x808080 };
    BufferedImage img = new BufferedImage(16 * w, 6 * h, BufferedImage.TYPE_INT_RGB);
    // Seeded with the width, so each grid and its expected bytes are the same on every run.
    Random random = new Random(w);
    for (int y = 0; y < img.getHeight(); y++) {
      for (int x = 0; x < img.getWidth(); x++) {
        // The last cell would be a 96th glyph, past the 95 encoded, so its white marks change no
        // expected byte.
        boolean lastCell = x >= 15 * w && y >= 5 * h;
        boolean mark = lastCell && (y == img.getHeight() - 1 || x == img.getWidth() - 1);
        img.setRGB(x, y, mark ? 0xFFFFFF : lastCell ? 0 : colours[random.nextInt(colours.length)]);
      }
    }
    ImageIO.write(img, "png", png);

    String name = png.getName().substring(0, png.getName().indexOf('.'));
    // w / 8 bytes per row, h rows, 95 glyphs, plus 4 header bytes; for w = 16 and h = 13 this is 2
    // * 13 * 95 + 4 = 2474.
    int bytes = w / 8 * h * 95 + 4;
    List<String> c = new ArrayList<>(List.of("//PNG to UTFT font maker", "//Made by jdoe",
        "//////////////////////////////", "//Loaded Image: " + png.getName(),
        "//Image size in width: " + img.getWidth(), "//Image size in height: " + img.getHeight(),
        "//There are " + img.getWidth() * img.getHeight() + " pixels in total",
        "//////////////////////////////", "// " + name + ".c", "// Font type    : Full (95 characters)",
        "// Font size    : " + w + "x" + h + " pixels", "// Memory usage : " + bytes + " bytes", "",
        "#include <avr/pgmspace.h>", "", "uint8_t " + name + "[" + bytes + "] PROGMEM={",
        String.format("0x%02X,0x%02X,0x20,0x5F,", w, h)));
    for (int k = 0; k < 95; k++) {
      StringBuilder line = new StringBuilder();
      for (int y = 0; y < h; y++) {
        for (int x = 0; x < w; x += 8) {
          int b = 0;
          for (int bit = 0; bit < 8; bit++) {
            // Glyph k sits in column k % 16 and row k / 16; for k = 17, the character '1', the
            // cell starts at (w, h).
            int rgb = img.getRGB(k % 16 * w + x + bit, k / 16 * h + y) & 0xFFFFFF;
            // Only exact black becomes a 0 bit, while near-black 0x000001 becomes 1; the leftmost
            // pixel lands in the high bit.
            b = b << 1 | (rgb == 0 ? 0 : 1);
          }
          line.append(String.format("0x%02X,", b));
        }
      }
      char ch = (char) (' ' + k);
      String label = ch == ' ' ? "<space>" : ch == '\\' ? "<backslash>" : String.valueOf(ch);
      c.add(line + "  // " + label);
      // A blank line follows each full row of 16 glyphs; the last row holds 15, so none follows
      // it.
      if (k % 16 == 15) c.add("");
    }
    c.add("};");
    return c;
  }

  @Test
  public void writesTheFontForEveryWidth() throws Exception {
    for (int w = 8; w <= 64; w += 8) {
      File png = new File(tmp.getRoot(), "font" + w + ".png");
      // Height w / 2 + 5 runs from 9 to 37, so it differs from the width.
      List<String> expected = drawGrid(png, w, w / 2 + 5);
      run(png);
      assertEquals("width " + w, expected, Files.readAllLines(new File(tmp.getRoot(), "font" + w + ".c").toPath()));
    }
  }

  @Test
  public void writesBesideTheImageInAFolderWithADot() throws Exception {
    File png = new File(tmp.newFolder("fonts.v2"), "g8.png");
    List<String> expected = drawGrid(png, 8, 14);
    run(png);
    assertEquals(expected, Files.readAllLines(new File(png.getParentFile(), "g8.c").toPath()));
    // The output name is cut at the file name's first dot, not the path's, so no fonts.c appears
    // beside the folder.
    assertFalse(new File(tmp.getRoot(), "fonts.c").exists());
  }

  @Test
  public void cancelExitsAndWritesNothing() throws Exception {
    run(null);
    // Cancelling must still exit the sketch, which run asserts, and must leave no .c file.
    assertEquals(0, tmp.getRoot().list((dir, name) -> name.endsWith(".c")).length);
  }
}
