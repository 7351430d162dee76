/*
 * Converts a PNG glyph sheet into a C source file that holds a UTFT-style bitmap font table placed
 * in AVR program memory. setup() asks for the PNG through a Swing file chooser, draws it onto a
 * canvas of the same size, opens a .c file beside it and writes a comment header. draw() measures
 * the glyph size from pure white pixels along the bottom row and right column, then writes the
 * array declaration and four header bytes. It then walks 95 glyph cells laid out as five rows of
 * 16 and one of 15, turning every 8 pixels into one hex byte with black as 0. The image, writer
 * and name parts are fields filled in setup and read in draw, so setup must run first; draw closes
 * the file and calls exit() at the end of its first call.
 */
import java.io.File;
import java.io.PrintWriter;

import javax.swing.JFileChooser;
import javax.swing.SwingUtilities;
import javax.swing.filechooser.FileNameExtensionFilter;

import processing.core.PApplet;
import processing.core.PImage;

/**
 * Runs as a Processing sketch: Processing calls setup() once and then draw() each frame, and both
 * use the same fields, so whatever setup stores is what draw reads.
 */
public class UTFT_Font_maker extends PApplet {

/**
 * Loaded glyph sheet. draw uses its width and height, but reads the pixels back from the canvas
 * the image is drawn onto.
 */
PImage img;
/**
 * Writer for the generated .c file. It is opened in setup, where the comment header is written,
 * and closed at the end of draw, so all of draw's output follows that header.
 */
PrintWriter output;
/**
 * Two parts joined with "." into the output path: the image path without its extension, then "c".
 */
String[] filename = new String[2];
/**
 * Tokens of the chosen path, split on the platform separator; only the last token, the file name,
 * is used.
 */
String[] qpath;
/**
 * File name split on "."; only the first piece is used, both as the output file's base name and as
 * the C array name.
 */
String[] failas;


/**
 * The six lists name the glyph cells row by row, one list per image row of glyphs, in ASCII order
 * from space to tilde: five lists of 16 and a last one of 15, 95 names in all. Each name is
 * printed after its glyph's bytes as a C line comment.
 */
String[] character_list1 = {"<space>","!","\"","#","$","%","&","'","(",")","*","+",",","-",".","/"};
String[] character_list2 = {"0","1","2","3","4","5","6","7","8","9",":",";","<","=",">","?"};
String[] character_list3 = {"@","A","B","C","D","E","F","G","H","I","J","K","L","M","N","O"};
/**
 * The backslash is spelled out because a backslash at the end of a C line comment would join the
 * next line, which holds the next glyph's bytes, into that comment.
 */
String[] character_list4 = {"P","Q","R","S","T","U","V","W","X","Y","Z","[","<backslash>","]","^","_"};
String[] character_list5 = {"`","a","b","c","d","e","f","g","h","i","j","k","l","m","n","o"};
/**
 * This list has only 15 entries, which is why the last glyph row loops i1 from 0 to 14 in draw.
 * Asking for a 16th name here would throw an index exception.
 */
String[] character_list6 = {"p","q","r","s","t","u","v","w","x","y","z","{","|","}","~"};
String Full_filename;		//variable for saving file name
String filenameIN;	//variable for loading file name

/**
 * Asks for the PNG, sizes the canvas to it, derives the output path, opens the writer and writes
 * the comment header. draw relies on img, output and failas being set here.
 */
public void setup() {
// Blocks until the chooser closes; null comes back on cancel or on an error in the dialog.
String chosenPath = selectImage("Choose an Image");
  if (chosenPath != null) {		// If a file was selected
    img = loadImage(chosenPath);			// Load selected image into program
  } else {								// If no file was selected
    exit();	// Quit the program
    // Returning skips the rest of setup, which would otherwise use the null img at the size call.
    return;
  }
	// Get filename of input file
	qpath = splitTokens(chosenPath, System.getProperty("file.separator"));
	// For "/fonts/Big.png" with "/" as the separator, qpath is {"fonts","Big.png"} and filenameIN
	// is "Big.png".
	filenameIN = qpath[qpath.length-1];		// ! Filename get
	// Splitting on "." keeps the text before the first dot: "Big.font.png" gives failas[0] "Big",
	// and a name with no dot is kept whole.
	failas = split(filenameIN, ".");		// Strip ending
	// The path up to filenameIN is the image's folder. That folder and failas[0] become the base of
	// the output path, so the .c file is written beside the image.
	String basePath = chosenPath.substring(0, chosenPath.length()-filenameIN.length()) + failas[0];
  
  // The canvas matches the image pixel for pixel, so get(x, y) in draw returns image pixel (x, y),
  // and the bottom-right pixel sits at (width-1, height-1).
  size(img.width, img.height); noFill(); stroke(255);
  // size() leaves the window's own resize for later. Until then each frame would size the canvas
  // back to the window and lose the image, so the window takes the image size here.
  setSize(img.width, img.height);
  frameRate(100);
  
  set(0, 0, img);
  // With basePath "/fonts/Big", the join below gives "/fonts/Big.c".
  filename[0] = basePath;		// File name
  filename[1] = "c";			// File extensions
  Full_filename = join( filename, "." );		// Joins name chunks to one
  // The writer is opened here so that the comment lines below come first in the file.
  output = createWriter( Full_filename );		// Create writer (filename)

  // Each header line starts with "//", so the generated file still compiles as C with these lines
  // in place.
  output.println("//PNG to UTFT font maker");
  output.println("//Made by jdoe");
  output.println("//////////////////////////////");
  output.print("//Loaded Image: "); output.println(filenameIN);
  output.print("//Image size in width: "); output.println(img.width);
  output.print("//Image size in height: "); output.println(img.height); 
  // The pixel count is width times height; a 128x96 sheet reports 12288.
  output.print("//There are "); output.print(img.width*img.height); output.println(" pixels in total");
  output.println("//////////////////////////////");
}
/**
 * Turns the canvas into the font table in one pass, then closes the file and calls exit(), so all
 * the work happens in the first frame. It measures the glyph size, writes the array declaration
 * and header bytes, then takes the branch that matches FontWidth. Each branch walks the same 95
 * cells and differs only in how many bytes it writes per pixel row.
 */
public void draw() { 
  loadPixels(); 

  // bottom-right pixel of the image
  int w = img.width-1;
  int h = img.height-1;
  // Both stay 0 when no marker pixel is pure white; then no width branch below matches and only
  // the header is written.
  int FontWidth=0;
  int FontHeight=0;
  
  
  // Each array holds eight "0"/"1" strings, one per pixel, that together form one byte. bit1
  // covers the first 8 pixels of a glyph row, bit2 the next 8, and so on up to bit8 for the
  // 64-pixel width. All eight slots are rewritten for every row, so no bits carry over from one
  // row to the next.
  String[] bit1 = new String[8];
  String[] bit2 = new String[8];
  String[] bit3 = new String[8];
  String[] bit4 = new String[8];
  String[] bit5 = new String[8];
  String[] bit6 = new String[8];
  String[] bit7 = new String[8];
  String[] bit8 = new String[8];
  
  //get font width
  for (int i = 0; i <w; i ++) {
    // Walks the bottom row from x = w down to x = 1 (x = 0 is never read) and counts pixels that
    // are exactly white. The white pixels need not be adjacent, so 16 of them anywhere in that
    // span give FontWidth 16. A pixel with 254 in any channel is not counted.
    int C = get(w-i, h);
    if(parseInt(red(C))==255 && parseInt(green(C))==255 && parseInt(blue(C))==255){FontWidth++;}
  }
  //get font height
  for (int i = 0; i <h; i ++) {
    // The same count runs along the rightmost column, y from h down to 1, and gives FontHeight.
    int C = get(w, h-i);
    if(parseInt(red(C))==255 && parseInt(green(C))==255 && parseInt(blue(C))==255){FontHeight++;}
  }
  
  output.print("// "); output.print(failas[0]); output.println(".c");
  output.println("// Font type    : Full (95 characters)");
  output.print("// Font size    : "); output.print(FontWidth); output.print("x"); output.print(FontHeight); output.println(" pixels");
  // Bytes = FontWidth/8 per pixel row, times FontHeight rows, times 95 glyphs, plus 4 header
  // bytes. For a 16x16 font that is 2*16*95+4 = 3044. Integer division drops any remainder of the
  // width.
  output.print("// Memory usage : "); output.print(FontWidth/8*FontHeight*95+4); output.println(" bytes");
  output.println("");
  output.println("#include <avr/pgmspace.h>");
  output.println("");
  // The array is named after failas[0] and sized with the same formula, so the bytes written below
  // must add up to that count for the initialiser to fit.
  output.print("uint8_t "); output.print(failas[0]); output.print("["); output.print(FontWidth/8*FontHeight*95+4); output.println("] PROGMEM={");
  //write down the header
  output.print("0x"); output.print(hex(FontWidth, 2)); output.print(",");
  output.print("0x"); output.print(hex(FontHeight, 2)); output.println(",0x20,0x5F,");
  
  ////////////////////////// font width - 8 /////////////////////////
  if(FontWidth==8){
  for (int i2 = 0; i2 <6; i2 ++) {//REPEAT for each character set
    // The sixth row holds 15 glyphs, bringing the total to 5*16+15 = 95, and only this row ends
    // the array.
    if(i2==5){//last character set
      for (int i1 = 0; i1 <15; i1 ++) {//REPEAT for each character		
        for (int i3 = 0; i3 <FontHeight; i3 ++) {
          // One byte per pixel row. A pixel that is exactly black gives "0" and any other colour
          // gives "1", with the leftmost pixel as the most significant bit. For example, the bits
          // "00111100" become 60 through unbinary and "3C" through hex(60, 2), printed as "0x3C,".
          for (int n = 0; n <FontWidth; n ++) {int C = get(n+(FontWidth*i1), i3+(FontHeight*i2));if(parseInt(red(C))==0 && parseInt(green(C))==0 && parseInt(blue(C))==0){bit1[n]="0";}else{bit1[n]="1";}}output.print("0x"); output.print(hex(unbinary(join(bit1,"")), 2)); output.print(",");
        }//End of Characters
        // After a glyph's FontHeight bytes, its name from the list for row i2 goes on the same
        // line as a C comment.
        output.print("  // ");//print character name
        if(i2==0){output.println(character_list1[i1]);}
        else if(i2==1){output.println(character_list2[i1]);}
        else if(i2==2){output.println(character_list3[i1]);}
        else if(i2==3){output.println(character_list4[i1]);}
        else if(i2==4){output.println(character_list5[i1]);}
        else{output.println(character_list6[i1]);}
      }
      // Written right after the name of the 95th glyph.
      output.println("};");
    }else{//the rest of the character sets
      // Rows 0 to 4 hold 16 glyphs each and end with a blank line instead of the closing brace.
      for (int i1 = 0; i1 <16; i1 ++) {//REPEAT for each character
        for (int i3 = 0; i3 <FontHeight; i3 ++) {
          for (int n = 0; n <FontWidth; n ++) {int C = get(n+(FontWidth*i1), i3+(FontHeight*i2));if(parseInt(red(C))==0 && parseInt(green(C))==0 && parseInt(blue(C))==0){bit1[n]="0";}else{bit1[n]="1";}}output.print("0x"); output.print(hex(unbinary(join(bit1,"")), 2)); output.print(",");
        }//End of Characters
        output.print("  // ");//print character name
        if(i2==0){output.println(character_list1[i1]);}
        else if(i2==1){output.println(character_list2[i1]);}
        else if(i2==2){output.println(character_list3[i1]);}
        else if(i2==3){output.println(character_list4[i1]);}
        else if(i2==4){output.println(character_list5[i1]);}
        else{output.println(character_list6[i1]);}
      }
      output.println("");
    }
  }
  }//font width 8

  ////////////////////////// font width - 16 ////////////////////////////
  if(FontWidth==16){
  for (int i2 = 0; i2 <6; i2 ++) {//REPEAT for each character set
    // The last row again holds 15 glyphs and closes the array.
    if(i2==5){//last character set
      for (int i1 = 0; i1 <15; i1 ++) {//REPEAT for each character		
        for (int i3 = 0; i3 <FontHeight; i3 ++) {
          for (int n = 0; n <FontWidth/2; n ++) {int C = get(n+(FontWidth*i1), i3+(FontHeight*i2));if(parseInt(red(C))==0 && parseInt(green(C))==0 && parseInt(blue(C))==0){bit1[n]="0";}else{bit1[n]="1";}int A = get(n+((FontWidth*i1)+8), i3+(FontHeight*i2));if(parseInt(red(A))==0 && parseInt(green(A))==0 && parseInt(blue(A))==0){bit2[n]="0";}else{bit2[n]="1";}}output.print("0x"); output.print(hex(unbinary(join(bit1,"")), 2)); output.print(",0x"); output.print(hex(unbinary(join(bit2,"")), 2)); output.print(",");
        }//End of Characters
        output.print("  // ");//print character name
        if(i2==0){output.println(character_list1[i1]);}
        else if(i2==1){output.println(character_list2[i1]);}
        else if(i2==2){output.println(character_list3[i1]);}
        else if(i2==3){output.println(character_list4[i1]);}
        else if(i2==4){output.println(character_list5[i1]);}
        else{output.println(character_list6[i1]);}
      }
      // The closing brace follows the last of the 15 glyphs in the sixth row.
      output.println("};");
    }else{//the rest
      // Rows 0 to 4 write the same two bytes per pixel row, for 16 glyphs each.
      for (int i1 = 0; i1 <16; i1 ++) {//REPEAT for each character
        for (int i3 = 0; i3 <FontHeight; i3 ++) {
          for (int n = 0; n <FontWidth/2; n ++) {int C = get(n+(FontWidth*i1), i3+(FontHeight*i2));if(parseInt(red(C))==0 && parseInt(green(C))==0 && parseInt(blue(C))==0){bit1[n]="0";}else{bit1[n]="1";}int A = get(n+((FontWidth*i1)+8), i3+(FontHeight*i2));if(parseInt(red(A))==0 && parseInt(green(A))==0 && parseInt(blue(A))==0){bit2[n]="0";}else{bit2[n]="1";}}output.print("0x"); output.print(hex(unbinary(join(bit1,"")), 2)); output.print(",0x"); output.print(hex(unbinary(join(bit2,"")), 2)); output.print(",");
        }//End of Characters
        output.print("  // ");//print character name
        if(i2==0){output.println(character_list1[i1]);}
        else if(i2==1){output.println(character_list2[i1]);}
        else if(i2==2){output.println(character_list3[i1]);}
        else if(i2==3){output.println(character_list4[i1]);}
        else if(i2==4){output.println(character_list5[i1]);}
        else{output.println(character_list6[i1]);}
      }
      output.println("");
    }
  }
  }//font width 16
  ///////////////////////// font width - 24 /////////////////////////
  if(FontWidth==24){
  for (int i2 = 0; i2 <6; i2 ++) {//REPEAT for each character set
    if(i2==5){//last character set
      for (int i1 = 0; i1 <15; i1 ++) {//REPEAT for each character		
        for (int i3 = 0; i3 <FontHeight; i3 ++) {
          // Bytes are printed left to right, bit1, then bit2, then bit3, each with its own "0x"
          // prefix and trailing comma.
          for (int n = 0; n <FontWidth/3; n ++) {int C = get(n+(FontWidth*i1), i3+(FontHeight*i2));if(parseInt(red(C))==0 && parseInt(green(C))==0 && parseInt(blue(C))==0){bit1[n]="0";}else{bit1[n]="1";}int A = get(n+((FontWidth*i1)+8), i3+(FontHeight*i2));if(parseInt(red(A))==0 && parseInt(green(A))==0 && parseInt(blue(A))==0){bit2[n]="0";}else{bit2[n]="1";}int B = get(n+((FontWidth*i1)+16), i3+(FontHeight*i2));if(parseInt(red(B))==0 && parseInt(green(B))==0 && parseInt(blue(B))==0){bit3[n]="0";}else{bit3[n]="1";}}output.print("0x"); output.print(hex(unbinary(join(bit1,"")), 2)); output.print(",0x"); output.print(hex(unbinary(join(bit2,"")), 2)); output.print(",0x"); output.print(hex(unbinary(join(bit3,"")), 2)); output.print(",");
        }//End of Characters
        output.print("  // ");//print character name
        if(i2==0){output.println(character_list1[i1]);}
        else if(i2==1){output.println(character_list2[i1]);}
        else if(i2==2){output.println(character_list3[i1]);}
        else if(i2==3){output.println(character_list4[i1]);}
        else if(i2==4){output.println(character_list5[i1]);}
        else{output.println(character_list6[i1]);}
      }
      // Closes the array after the sixth row's 15 glyphs.
      output.println("};");
    }else{//the rest
      for (int i1 = 0; i1 <16; i1 ++) {//REPEAT for each character
        for (int i3 = 0; i3 <FontHeight; i3 ++) {
          // Same three-byte rows for the 16 glyphs of rows 0 to 4.
          for (int n = 0; n <FontWidth/3; n ++) {int C = get(n+(FontWidth*i1), i3+(FontHeight*i2));if(parseInt(red(C))==0 && parseInt(green(C))==0 && parseInt(blue(C))==0){bit1[n]="0";}else{bit1[n]="1";}int A = get(n+((FontWidth*i1)+8), i3+(FontHeight*i2));if(parseInt(red(A))==0 && parseInt(green(A))==0 && parseInt(blue(A))==0){bit2[n]="0";}else{bit2[n]="1";}int B = get(n+((FontWidth*i1)+16), i3+(FontHeight*i2));if(parseInt(red(B))==0 && parseInt(green(B))==0 && parseInt(blue(B))==0){bit3[n]="0";}else{bit3[n]="1";}}output.print("0x"); output.print(hex(unbinary(join(bit1,"")), 2)); output.print(",0x"); output.print(hex(unbinary(join(bit2,"")), 2)); output.print(",0x"); output.print(hex(unbinary(join(bit3,"")), 2)); output.print(",");
        }//End of Characters
        output.print("  // ");//print character name
        if(i2==0){output.println(character_list1[i1]);}
        else if(i2==1){output.println(character_list2[i1]);}
        else if(i2==2){output.println(character_list3[i1]);}
        else if(i2==3){output.println(character_list4[i1]);}
        else if(i2==4){output.println(character_list5[i1]);}
        else{output.println(character_list6[i1]);}
      }
      output.println("");
    }
  }
  }//font width 24
  ///////////////////////// font width - 32 /////////////////////////
  if(FontWidth==32){
  for (int i2 = 0; i2 <6; i2 ++) {//REPEAT for each character set
    if(i2==5){//last character set
      for (int i1 = 0; i1 <15; i1 ++) {//REPEAT for each character		
        for (int i3 = 0; i3 <FontHeight; i3 ++) {
          // The fourth byte fills bit4 from the pixels at offset 24 to 31 in the cell.
          for (int n = 0; n <FontWidth/4; n ++) {int C = get(n+(FontWidth*i1), i3+(FontHeight*i2));if(parseInt(red(C))==0 && parseInt(green(C))==0 && parseInt(blue(C))==0){bit1[n]="0";}else{bit1[n]="1";}int A = get(n+((FontWidth*i1)+8), i3+(FontHeight*i2));if(parseInt(red(A))==0 && parseInt(green(A))==0 && parseInt(blue(A))==0){bit2[n]="0";}else{bit2[n]="1";}int B = get(n+((FontWidth*i1)+16), i3+(FontHeight*i2));if(parseInt(red(B))==0 && parseInt(green(B))==0 && parseInt(blue(B))==0){bit3[n]="0";}else{bit3[n]="1";}int D = get(n+((FontWidth*i1)+24), i3+(FontHeight*i2));if(parseInt(red(D))==0 && parseInt(green(D))==0 && parseInt(blue(D))==0){bit4[n]="0";}else{bit4[n]="1";}}output.print("0x"); output.print(hex(unbinary(join(bit1,"")), 2)); output.print(",0x"); output.print(hex(unbinary(join(bit2,"")), 2)); output.print(",0x"); output.print(hex(unbinary(join(bit3,"")), 2)); output.print(",0x"); output.print(hex(unbinary(join(bit4,"")), 2)); output.print(",");
        }//End of Characters
        output.print("  // ");//print character name
        if(i2==0){output.println(character_list1[i1]);}
        else if(i2==1){output.println(character_list2[i1]);}
        else if(i2==2){output.println(character_list3[i1]);}
        else if(i2==3){output.println(character_list4[i1]);}
        else if(i2==4){output.println(character_list5[i1]);}
        else{output.println(character_list6[i1]);}
      }
      // The closing brace comes only after the sixth row.
      output.println("};");
    }else{//the rest
      for (int i1 = 0; i1 <16; i1 ++) {//REPEAT for each character
        for (int i3 = 0; i3 <FontHeight; i3 ++) {
          for (int n = 0; n <FontWidth/4; n ++) {int C = get(n+(FontWidth*i1), i3+(FontHeight*i2));if(parseInt(red(C))==0 && parseInt(green(C))==0 && parseInt(blue(C))==0){bit1[n]="0";}else{bit1[n]="1";}int A = get(n+((FontWidth*i1)+8), i3+(FontHeight*i2));if(parseInt(red(A))==0 && parseInt(green(A))==0 && parseInt(blue(A))==0){bit2[n]="0";}else{bit2[n]="1";}int B = get(n+((FontWidth*i1)+16), i3+(FontHeight*i2));if(parseInt(red(B))==0 && parseInt(green(B))==0 && parseInt(blue(B))==0){bit3[n]="0";}else{bit3[n]="1";}int D = get(n+((FontWidth*i1)+24), i3+(FontHeight*i2));if(parseInt(red(D))==0 && parseInt(green(D))==0 && parseInt(blue(D))==0){bit4[n]="0";}else{bit4[n]="1";}}output.print("0x"); output.print(hex(unbinary(join(bit1,"")), 2)); output.print(",0x"); output.print(hex(unbinary(join(bit2,"")), 2)); output.print(",0x"); output.print(hex(unbinary(join(bit3,"")), 2)); output.print(",0x"); output.print(hex(unbinary(join(bit4,"")), 2)); output.print(",");
        }//End of Characters
        output.print("  // ");//print character name
        if(i2==0){output.println(character_list1[i1]);}
        else if(i2==1){output.println(character_list2[i1]);}
        else if(i2==2){output.println(character_list3[i1]);}
        else if(i2==3){output.println(character_list4[i1]);}
        else if(i2==4){output.println(character_list5[i1]);}
        else{output.println(character_list6[i1]);}
      }
      output.println("");
    }
  }
  }//font width 32
  ///////////////////////// font width - 40 /////////////////////////
  if(FontWidth==40){
  for (int i2 = 0; i2 <6; i2 ++) {//REPEAT for each character set
    if(i2==5){//last character set
      for (int i1 = 0; i1 <15; i1 ++) {//REPEAT for each character		
        for (int i3 = 0; i3 <FontHeight; i3 ++) {
          for (int n = 0; n <FontWidth/5; n ++) {int C = get(n+(FontWidth*i1), i3+(FontHeight*i2));if(parseInt(red(C))==0 && parseInt(green(C))==0 && parseInt(blue(C))==0){bit1[n]="0";}else{bit1[n]="1";}int A = get(n+((FontWidth*i1)+8), i3+(FontHeight*i2));if(parseInt(red(A))==0 && parseInt(green(A))==0 && parseInt(blue(A))==0){bit2[n]="0";}else{bit2[n]="1";}int B = get(n+((FontWidth*i1)+16), i3+(FontHeight*i2));if(parseInt(red(B))==0 && parseInt(green(B))==0 && parseInt(blue(B))==0){bit3[n]="0";}else{bit3[n]="1";}int D = get(n+((FontWidth*i1)+24), i3+(FontHeight*i2));if(parseInt(red(D))==0 && parseInt(green(D))==0 && parseInt(blue(D))==0){bit4[n]="0";}else{bit4[n]="1";}int E = get(n+((FontWidth*i1)+32), i3+(FontHeight*i2));if(parseInt(red(E))==0 && parseInt(green(E))==0 && parseInt(blue(E))==0){bit5[n]="0";}else{bit5[n]="1";}}output.print("0x"); output.print(hex(unbinary(join(bit1,"")), 2)); output.print(",0x"); output.print(hex(unbinary(join(bit2,"")), 2)); output.print(",0x"); output.print(hex(unbinary(join(bit3,"")), 2)); output.print(",0x"); output.print(hex(unbinary(join(bit4,"")), 2)); output.print(",0x"); output.print(hex(unbinary(join(bit5,"")), 2)); output.print(",");
        }//End of Characters
        output.print("  // ");//print character name
        if(i2==0){output.println(character_list1[i1]);}
        else if(i2==1){output.println(character_list2[i1]);}
        else if(i2==2){output.println(character_list3[i1]);}
        else if(i2==3){output.println(character_list4[i1]);}
        else if(i2==4){output.println(character_list5[i1]);}
        else{output.println(character_list6[i1]);}
      }
      // The array ends after the 15 glyphs of the sixth row.
      output.println("};");
    }else{//the rest
      for (int i1 = 0; i1 <16; i1 ++) {//REPEAT for each character
        for (int i3 = 0; i3 <FontHeight; i3 ++) {
          for (int n = 0; n <FontWidth/5; n ++) {int C = get(n+(FontWidth*i1), i3+(FontHeight*i2));if(parseInt(red(C))==0 && parseInt(green(C))==0 && parseInt(blue(C))==0){bit1[n]="0";}else{bit1[n]="1";}int A = get(n+((FontWidth*i1)+8), i3+(FontHeight*i2));if(parseInt(red(A))==0 && parseInt(green(A))==0 && parseInt(blue(A))==0){bit2[n]="0";}else{bit2[n]="1";}int B = get(n+((FontWidth*i1)+16), i3+(FontHeight*i2));if(parseInt(red(B))==0 && parseInt(green(B))==0 && parseInt(blue(B))==0){bit3[n]="0";}else{bit3[n]="1";}int D = get(n+((FontWidth*i1)+24), i3+(FontHeight*i2));if(parseInt(red(D))==0 && parseInt(green(D))==0 && parseInt(blue(D))==0){bit4[n]="0";}else{bit4[n]="1";}int E = get(n+((FontWidth*i1)+32), i3+(FontHeight*i2));if(parseInt(red(E))==0 && parseInt(green(E))==0 && parseInt(blue(E))==0){bit5[n]="0";}else{bit5[n]="1";}}output.print("0x"); output.print(hex(unbinary(join(bit1,"")), 2)); output.print(",0x"); output.print(hex(unbinary(join(bit2,"")), 2)); output.print(",0x"); output.print(hex(unbinary(join(bit3,"")), 2)); output.print(",0x"); output.print(hex(unbinary(join(bit4,"")), 2)); output.print(",0x"); output.print(hex(unbinary(join(bit5,"")), 2)); output.print(",");
        }//End of Characters
        output.print("  // ");//print character name
        if(i2==0){output.println(character_list1[i1]);}
        else if(i2==1){output.println(character_list2[i1]);}
        else if(i2==2){output.println(character_list3[i1]);}
        else if(i2==3){output.println(character_list4[i1]);}
        else if(i2==4){output.println(character_list5[i1]);}
        else{output.println(character_list6[i1]);}
      }
      output.println("");
    }
  }
  }//font width 40
  ///////////////////////// font width - 48 /////////////////////////
  if(FontWidth==48){
  for (int i2 = 0; i2 <6; i2 ++) {//REPEAT for each character set
    if(i2==5){//last character set
      for (int i1 = 0; i1 <15; i1 ++) {//REPEAT for each character		
        for (int i3 = 0; i3 <FontHeight; i3 ++) {
          for (int n = 0; n <FontWidth/6; n ++) {int C = get(n+(FontWidth*i1), i3+(FontHeight*i2));if(parseInt(red(C))==0 && parseInt(green(C))==0 && parseInt(blue(C))==0){bit1[n]="0";}else{bit1[n]="1";}int A = get(n+((FontWidth*i1)+8), i3+(FontHeight*i2));if(parseInt(red(A))==0 && parseInt(green(A))==0 && parseInt(blue(A))==0){bit2[n]="0";}else{bit2[n]="1";}int B = get(n+((FontWidth*i1)+16), i3+(FontHeight*i2));if(parseInt(red(B))==0 && parseInt(green(B))==0 && parseInt(blue(B))==0){bit3[n]="0";}else{bit3[n]="1";}int D = get(n+((FontWidth*i1)+24), i3+(FontHeight*i2));if(parseInt(red(D))==0 && parseInt(green(D))==0 && parseInt(blue(D))==0){bit4[n]="0";}else{bit4[n]="1";}int E = get(n+((FontWidth*i1)+32), i3+(FontHeight*i2));if(parseInt(red(E))==0 && parseInt(green(E))==0 && parseInt(blue(E))==0){bit5[n]="0";}else{bit5[n]="1";}int F = get(n+((FontWidth*i1)+40), i3+(FontHeight*i2));if(parseInt(red(F))==0 && parseInt(green(F))==0 && parseInt(blue(F))==0){bit6[n]="0";}else{bit6[n]="1";}}output.print("0x"); output.print(hex(unbinary(join(bit1,"")), 2)); output.print(",0x"); output.print(hex(unbinary(join(bit2,"")), 2)); output.print(",0x"); output.print(hex(unbinary(join(bit3,"")), 2)); output.print(",0x"); output.print(hex(unbinary(join(bit4,"")), 2)); output.print(",0x"); output.print(hex(unbinary(join(bit5,"")), 2)); output.print(",0x"); output.print(hex(unbinary(join(bit6,"")), 2)); output.print(",");
        }//End of Characters
        output.print("  // ");//print character name
        if(i2==0){output.println(character_list1[i1]);}
        else if(i2==1){output.println(character_list2[i1]);}
        else if(i2==2){output.println(character_list3[i1]);}
        else if(i2==3){output.println(character_list4[i1]);}
        else if(i2==4){output.println(character_list5[i1]);}
        else{output.println(character_list6[i1]);}
      }
      // Closes the array after the last glyph.
      output.println("};");
    }else{//the rest
      for (int i1 = 0; i1 <16; i1 ++) {//REPEAT for each character
        for (int i3 = 0; i3 <FontHeight; i3 ++) {
          for (int n = 0; n <FontWidth/6; n ++) {int C = get(n+(FontWidth*i1), i3+(FontHeight*i2));if(parseInt(red(C))==0 && parseInt(green(C))==0 && parseInt(blue(C))==0){bit1[n]="0";}else{bit1[n]="1";}int A = get(n+((FontWidth*i1)+8), i3+(FontHeight*i2));if(parseInt(red(A))==0 && parseInt(green(A))==0 && parseInt(blue(A))==0){bit2[n]="0";}else{bit2[n]="1";}int B = get(n+((FontWidth*i1)+16), i3+(FontHeight*i2));if(parseInt(red(B))==0 && parseInt(green(B))==0 && parseInt(blue(B))==0){bit3[n]="0";}else{bit3[n]="1";}int D = get(n+((FontWidth*i1)+24), i3+(FontHeight*i2));if(parseInt(red(D))==0 && parseInt(green(D))==0 && parseInt(blue(D))==0){bit4[n]="0";}else{bit4[n]="1";}int E = get(n+((FontWidth*i1)+32), i3+(FontHeight*i2));if(parseInt(red(E))==0 && parseInt(green(E))==0 && parseInt(blue(E))==0){bit5[n]="0";}else{bit5[n]="1";}int F = get(n+((FontWidth*i1)+40), i3+(FontHeight*i2));if(parseInt(red(F))==0 && parseInt(green(F))==0 && parseInt(blue(F))==0){bit6[n]="0";}else{bit6[n]="1";}}output.print("0x"); output.print(hex(unbinary(join(bit1,"")), 2)); output.print(",0x"); output.print(hex(unbinary(join(bit2,"")), 2)); output.print(",0x"); output.print(hex(unbinary(join(bit3,"")), 2)); output.print(",0x"); output.print(hex(unbinary(join(bit4,"")), 2)); output.print(",0x"); output.print(hex(unbinary(join(bit5,"")), 2)); output.print(",0x"); output.print(hex(unbinary(join(bit6,"")), 2)); output.print(",");
        }//End of Characters
        output.print("  // ");//print character name
        if(i2==0){output.println(character_list1[i1]);}
        else if(i2==1){output.println(character_list2[i1]);}
        else if(i2==2){output.println(character_list3[i1]);}
        else if(i2==3){output.println(character_list4[i1]);}
        else if(i2==4){output.println(character_list5[i1]);}
        else{output.println(character_list6[i1]);}
      }
      output.println("");
    }
  }
  }//font width 48
  ///////////////////////// font width - 56 /////////////////////////
  if(FontWidth==56){
  for (int i2 = 0; i2 <6; i2 ++) {//REPEAT for each character set
    if(i2==5){//last character set
      for (int i1 = 0; i1 <15; i1 ++) {//REPEAT for each character		
        for (int i3 = 0; i3 <FontHeight; i3 ++) {
          for (int n = 0; n <FontWidth/7; n ++) {int C = get(n+(FontWidth*i1), i3+(FontHeight*i2));if(parseInt(red(C))==0 && parseInt(green(C))==0 && parseInt(blue(C))==0){bit1[n]="0";}else{bit1[n]="1";}int A = get(n+((FontWidth*i1)+8), i3+(FontHeight*i2));if(parseInt(red(A))==0 && parseInt(green(A))==0 && parseInt(blue(A))==0){bit2[n]="0";}else{bit2[n]="1";}int B = get(n+((FontWidth*i1)+16), i3+(FontHeight*i2));if(parseInt(red(B))==0 && parseInt(green(B))==0 && parseInt(blue(B))==0){bit3[n]="0";}else{bit3[n]="1";}int D = get(n+((FontWidth*i1)+24), i3+(FontHeight*i2));if(parseInt(red(D))==0 && parseInt(green(D))==0 && parseInt(blue(D))==0){bit4[n]="0";}else{bit4[n]="1";}int E = get(n+((FontWidth*i1)+32), i3+(FontHeight*i2));if(parseInt(red(E))==0 && parseInt(green(E))==0 && parseInt(blue(E))==0){bit5[n]="0";}else{bit5[n]="1";}int F = get(n+((FontWidth*i1)+40), i3+(FontHeight*i2));if(parseInt(red(F))==0 && parseInt(green(F))==0 && parseInt(blue(F))==0){bit6[n]="0";}else{bit6[n]="1";}int G = get(n+((FontWidth*i1)+48), i3+(FontHeight*i2));if(parseInt(red(G))==0 && parseInt(green(G))==0 && parseInt(blue(G))==0){bit7[n]="0";}else{bit7[n]="1";}}output.print("0x"); output.print(hex(unbinary(join(bit1,"")), 2)); output.print(",0x"); output.print(hex(unbinary(join(bit2,"")), 2)); output.print(",0x"); output.print(hex(unbinary(join(bit3,"")), 2)); output.print(",0x"); output.print(hex(unbinary(join(bit4,"")), 2)); output.print(",0x"); output.print(hex(unbinary(join(bit5,"")), 2)); output.print(",0x"); output.print(hex(unbinary(join(bit6,"")), 2)); output.print(",0x"); output.print(hex(unbinary(join(bit7,"")), 2)); output.print(",");
        }//End of Characters
        output.print("  // ");//print character name
        if(i2==0){output.println(character_list1[i1]);}
        else if(i2==1){output.println(character_list2[i1]);}
        else if(i2==2){output.println(character_list3[i1]);}
        else if(i2==3){output.println(character_list4[i1]);}
        else if(i2==4){output.println(character_list5[i1]);}
        else{output.println(character_list6[i1]);}
      }
      // Closes the array after the sixth row.
      output.println("};");
    }else{//the rest
      for (int i1 = 0; i1 <16; i1 ++) {//REPEAT for each character
        for (int i3 = 0; i3 <FontHeight; i3 ++) {
          for (int n = 0; n <FontWidth/7; n ++) {int C = get(n+(FontWidth*i1), i3+(FontHeight*i2));if(parseInt(red(C))==0 && parseInt(green(C))==0 && parseInt(blue(C))==0){bit1[n]="0";}else{bit1[n]="1";}int A = get(n+((FontWidth*i1)+8), i3+(FontHeight*i2));if(parseInt(red(A))==0 && parseInt(green(A))==0 && parseInt(blue(A))==0){bit2[n]="0";}else{bit2[n]="1";}int B = get(n+((FontWidth*i1)+16), i3+(FontHeight*i2));if(parseInt(red(B))==0 && parseInt(green(B))==0 && parseInt(blue(B))==0){bit3[n]="0";}else{bit3[n]="1";}int D = get(n+((FontWidth*i1)+24), i3+(FontHeight*i2));if(parseInt(red(D))==0 && parseInt(green(D))==0 && parseInt(blue(D))==0){bit4[n]="0";}else{bit4[n]="1";}int E = get(n+((FontWidth*i1)+32), i3+(FontHeight*i2));if(parseInt(red(E))==0 && parseInt(green(E))==0 && parseInt(blue(E))==0){bit5[n]="0";}else{bit5[n]="1";}int F = get(n+((FontWidth*i1)+40), i3+(FontHeight*i2));if(parseInt(red(F))==0 && parseInt(green(F))==0 && parseInt(blue(F))==0){bit6[n]="0";}else{bit6[n]="1";}int G = get(n+((FontWidth*i1)+48), i3+(FontHeight*i2));if(parseInt(red(G))==0 && parseInt(green(G))==0 && parseInt(blue(G))==0){bit7[n]="0";}else{bit7[n]="1";}}output.print("0x"); output.print(hex(unbinary(join(bit1,"")), 2)); output.print(",0x"); output.print(hex(unbinary(join(bit2,"")), 2)); output.print(",0x"); output.print(hex(unbinary(join(bit3,"")), 2)); output.print(",0x"); output.print(hex(unbinary(join(bit4,"")), 2)); output.print(",0x"); output.print(hex(unbinary(join(bit5,"")), 2)); output.print(",0x"); output.print(hex(unbinary(join(bit6,"")), 2)); output.print(",0x"); output.print(hex(unbinary(join(bit7,"")), 2)); output.print(",");
        }//End of Characters
        output.print("  // ");//print character name
        if(i2==0){output.println(character_list1[i1]);}
        else if(i2==1){output.println(character_list2[i1]);}
        else if(i2==2){output.println(character_list3[i1]);}
        else if(i2==3){output.println(character_list4[i1]);}
        else if(i2==4){output.println(character_list5[i1]);}
        else{output.println(character_list6[i1]);}
      }
      output.println("");
    }
  }
  }//font width 56
  ///////////////////////// font width - 64 /////////////////////////
  if(FontWidth==64){
  for (int i2 = 0; i2 <6; i2 ++) {//REPEAT for each character set
    if(i2==5){//last character set
      for (int i1 = 0; i1 <15; i1 ++) {//REPEAT for each character		
        for (int i3 = 0; i3 <FontHeight; i3 ++) {
          for (int n = 0; n <FontWidth/8; n ++) {int C = get(n+(FontWidth*i1), i3+(FontHeight*i2));if(parseInt(red(C))==0 && parseInt(green(C))==0 && parseInt(blue(C))==0){bit1[n]="0";}else{bit1[n]="1";}int A = get(n+((FontWidth*i1)+8), i3+(FontHeight*i2));if(parseInt(red(A))==0 && parseInt(green(A))==0 && parseInt(blue(A))==0){bit2[n]="0";}else{bit2[n]="1";}int B = get(n+((FontWidth*i1)+16), i3+(FontHeight*i2));if(parseInt(red(B))==0 && parseInt(green(B))==0 && parseInt(blue(B))==0){bit3[n]="0";}else{bit3[n]="1";}int D = get(n+((FontWidth*i1)+24), i3+(FontHeight*i2));if(parseInt(red(D))==0 && parseInt(green(D))==0 && parseInt(blue(D))==0){bit4[n]="0";}else{bit4[n]="1";}int E = get(n+((FontWidth*i1)+32), i3+(FontHeight*i2));if(parseInt(red(E))==0 && parseInt(green(E))==0 && parseInt(blue(E))==0){bit5[n]="0";}else{bit5[n]="1";}int F = get(n+((FontWidth*i1)+40), i3+(FontHeight*i2));if(parseInt(red(F))==0 && parseInt(green(F))==0 && parseInt(blue(F))==0){bit6[n]="0";}else{bit6[n]="1";}int G = get(n+((FontWidth*i1)+48), i3+(FontHeight*i2));if(parseInt(red(G))==0 && parseInt(green(G))==0 && parseInt(blue(G))==0){bit7[n]="0";}else{bit7[n]="1";}int H = get(n+((FontWidth*i1)+56), i3+(FontHeight*i2));if(parseInt(red(H))==0 && parseInt(green(H))==0 && parseInt(blue(H))==0){bit8[n]="0";}else{bit8[n]="1";}}output.print("0x"); output.print(hex(unbinary(join(bit1,"")), 2)); output.print(",0x"); output.print(hex(unbinary(join(bit2,"")), 2)); output.print(",0x"); output.print(hex(unbinary(join(bit3,"")), 2)); output.print(",0x"); output.print(hex(unbinary(join(bit4,"")), 2)); output.print(",0x"); output.print(hex(unbinary(join(bit5,"")), 2)); output.print(",0x"); output.print(hex(unbinary(join(bit6,"")), 2)); output.print(",0x"); output.print(hex(unbinary(join(bit7,"")), 2)); output.print(",0x"); output.print(hex(unbinary(join(bit8,"")), 2)); output.print(",");
        }//End of Characters
        output.print("  // ");//print character name
        if(i2==0){output.println(character_list1[i1]);}
        else if(i2==1){output.println(character_list2[i1]);}
        else if(i2==2){output.println(character_list3[i1]);}
        else if(i2==3){output.println(character_list4[i1]);}
        else if(i2==4){output.println(character_list5[i1]);}
        else{output.println(character_list6[i1]);}
      }
      // The final row of 15 glyphs closes the array here as well.
      output.println("};");
    }else{//the rest
      for (int i1 = 0; i1 <16; i1 ++) {//REPEAT for each character
        for (int i3 = 0; i3 <FontHeight; i3 ++) {
          for (int n = 0; n <FontWidth/8; n ++) {int C = get(n+(FontWidth*i1), i3+(FontHeight*i2));if(parseInt(red(C))==0 && parseInt(green(C))==0 && parseInt(blue(C))==0){bit1[n]="0";}else{bit1[n]="1";}int A = get(n+((FontWidth*i1)+8), i3+(FontHeight*i2));if(parseInt(red(A))==0 && parseInt(green(A))==0 && parseInt(blue(A))==0){bit2[n]="0";}else{bit2[n]="1";}int B = get(n+((FontWidth*i1)+16), i3+(FontHeight*i2));if(parseInt(red(B))==0 && parseInt(green(B))==0 && parseInt(blue(B))==0){bit3[n]="0";}else{bit3[n]="1";}int D = get(n+((FontWidth*i1)+24), i3+(FontHeight*i2));if(parseInt(red(D))==0 && parseInt(green(D))==0 && parseInt(blue(D))==0){bit4[n]="0";}else{bit4[n]="1";}int E = get(n+((FontWidth*i1)+32), i3+(FontHeight*i2));if(parseInt(red(E))==0 && parseInt(green(E))==0 && parseInt(blue(E))==0){bit5[n]="0";}else{bit5[n]="1";}int F = get(n+((FontWidth*i1)+40), i3+(FontHeight*i2));if(parseInt(red(F))==0 && parseInt(green(F))==0 && parseInt(blue(F))==0){bit6[n]="0";}else{bit6[n]="1";}int G = get(n+((FontWidth*i1)+48), i3+(FontHeight*i2));if(parseInt(red(G))==0 && parseInt(green(G))==0 && parseInt(blue(G))==0){bit7[n]="0";}else{bit7[n]="1";}int H = get(n+((FontWidth*i1)+56), i3+(FontHeight*i2));if(parseInt(red(H))==0 && parseInt(green(H))==0 && parseInt(blue(H))==0){bit8[n]="0";}else{bit8[n]="1";}}output.print("0x"); output.print(hex(unbinary(join(bit1,"")), 2)); output.print(",0x"); output.print(hex(unbinary(join(bit2,"")), 2)); output.print(",0x"); output.print(hex(unbinary(join(bit3,"")), 2)); output.print(",0x"); output.print(hex(unbinary(join(bit4,"")), 2)); output.print(",0x"); output.print(hex(unbinary(join(bit5,"")), 2)); output.print(",0x"); output.print(hex(unbinary(join(bit6,"")), 2)); output.print(",0x"); output.print(hex(unbinary(join(bit7,"")), 2)); output.print(",0x"); output.print(hex(unbinary(join(bit8,"")), 2)); output.print(",");
        }//End of Characters
        output.print("  // ");//print character name
        if(i2==0){output.println(character_list1[i1]);}
        else if(i2==1){output.println(character_list2[i1]);}
        else if(i2==2){output.println(character_list3[i1]);}
        else if(i2==3){output.println(character_list4[i1]);}
        else if(i2==4){output.println(character_list5[i1]);}
        else{output.println(character_list6[i1]);}
      }
      output.println("");
    }
  }
  }//font width 64
  output.flush();	// Writes the remaining data to the file
  output.close();		// Finishes the file
  exit();				// Stops the program
}
/**
 * Shows a Swing open dialog filtered to PNG files and returns the chosen file's absolute path, or
 * null when the dialog is cancelled or anything throws.
 */
protected String selectImage(final String prompt) {
  try {
    // Swing components are meant to be created and shown on the event dispatch thread.
    // invokeAndWait runs the dialog there and blocks the caller until it returns, so selectedFile
    // is already set when the return below reads it.
    SwingUtilities.invokeAndWait(new Runnable() {
      public void run() {

        JFileChooser chooser = new JFileChooser();
        chooser.setDialogTitle(prompt);
        // The filter limits the listing to files with the "png" extension.
        chooser.setFileFilter(new FileNameExtensionFilter("PNG Images", "png"));
        // The result is APPROVE_OPTION only when a file is accepted; cancelling or closing the
        // dialog leaves selectedFile unchanged.
        int result = chooser.showOpenDialog(null);
        if (result == JFileChooser.APPROVE_OPTION) {
          // The file is stored in a field because code inside the anonymous Runnable cannot assign
          // a local variable of the enclosing method.
          selectedFile = chooser.getSelectedFile();
        }
      }
    }
    );
    // A null field, meaning nothing was approved, becomes a null return, which makes setup quit.
    return selectedFile == null ? null : selectedFile.getAbsolutePath();
  } 
  catch (Exception e) {
    // invokeAndWait throws InterruptedException or InvocationTargetException when the wait or the
    // dialog code fails; either way null goes back to setup.
    e.printStackTrace();
    return null;
  }
}
/**
 * Holds the file from an accepted dialog and stays null until one is approved.
 */
File selectedFile;
  /**
   * Starts the sketch: PApplet.main reads the options, creates an instance of the named class and
   * runs its setup and then draw.
   */
  static public void main(String[] passedArgs) {
    // Options come before the sketch class name, and the name must match this class for
    // PApplet.main to create it.
    String[] appletArgs = new String[] { "--bgcolor=#F0F0F0", "UTFT_Font_maker" };
    PApplet.main(appletArgs);
  }
}
