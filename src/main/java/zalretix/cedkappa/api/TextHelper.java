package zalretix.cedkappa.api;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.util.text.TextFormatting;

public class TextHelper 
	{
		
		/**
		 * Wraps at 1024 pixels, so in practice a line only breaks where "_p" appears.
		 */
		public static String[] ParseTextToArrayString(String s) 
			{
				return ParseTextToArrayString(s, 1024);
			}
				
			public static String[] ParseTextToArrayString(String s, int maxLenght)
			{
				// Color codes are decoded before measuring, so the width check sees the same
				// string that gets drawn. "_p" is not among the decoded codes, so it survives to
				// act as the paragraph separator.
				s = DecodeStringCodes(s);
				// "_p" splits the text into paragraphs. Each paragraph always starts a new line,
				// even if it is empty.
				String[] textSections = s.split("_p");
				ArrayList<String> textArrayList = new ArrayList<String>();
				String text = "";
				for (String section : textSections) // Run through every "section"
					{
						text = "";
						String[] textWords = section.split(" "); // Split section of all text into each word
						for (String textWord : textWords) // Run through every word in each section
							{
								// Width is measured without the trailing space that the word would
								// bring.
								int lineWidthWithNextWord = Minecraft.func_71410_x().field_71466_p.func_78256_a(text + textWord);
								// A single word wider than maxLenght still gets a line of its own.
								// When it is the first word of a paragraph, an empty line is added
								// before it.
								if (lineWidthWithNextWord > maxLenght) // If the current text width with the next word is too big to fit maxLenght
									{
										textArrayList.add(text.trim()); // Add text to our lines without extra space
										text = textWord + " "; // Start new line with word
									} 
								else // If our text with the next word is not too big to fit onto one line
									text = text + textWord + " "; // Add the word and continue the line
							}
							// Every paragraph adds at least one line, so an empty input gives one
							// empty string and not an empty array.
							textArrayList.add(text.trim()); // Add our last line without extra space
							
					}
				String[] textArray = new String[textArrayList.size()]; // Move everything to a string[]
				textArrayList.toArray(textArray);
				return textArray;
			}
			
			/**
			 * This repeats the wrapping loop of ParseTextToArrayString, but each list entry is its
			 * own paragraph. An empty list gives one empty line.
			 */
			private static String[] ParseListToArrayString(List<String> string, int maxLenght)
				{
					String s = "";
					for (String str : string)
						{
							// The trailing "_p" leaves an empty last section, which String.split
							// drops. So for n entries there are n paragraphs.
							s = s + str + "_p";
						}
					s = DecodeStringCodes(s);
					String[] textSections = s.split("_p");
					ArrayList<String> textArrayList = new ArrayList<String>();
					String text = "";
					for (String section : textSections) // Run through every "section"
						{
							text = "";
							String[] textWords = section.split(" "); // Split section of all text into each word
							for (String textWord : textWords) // Run through every word in each section
								{
									int lineWidthWithNextWord = Minecraft.func_71410_x().field_71466_p.func_78256_a(text + textWord);
									if (lineWidthWithNextWord > maxLenght) // If the current text width with the next word is too big to fit maxLenght
										{
											textArrayList.add(text.trim()); // Add text to our lines without extra space
											text = textWord + " "; // Start new line with word
										} 
									else // If our text with the next word is not too big to fit onto one line
										text = text + textWord + " "; // Add the word and continue the line
								}
								textArrayList.add(text.trim()); // Add our last line without extra space
								
						}
					String[] textArray = new String[textArrayList.size()]; // Move everything to a string[]
					textArrayList.toArray(textArray);
					return textArray;
					
				}
		
		/**
		 * Turns "_x" shorthand into the TextFormatting code of the same letter. Any "_x" with
		 * another letter, and any "_" on its own, is left as it is.
		 */
		public static String DecodeStringCodes(String s) 
			{
				return s.replace("_0", TextFormatting.BLACK.toString())
						.replace("_1", TextFormatting.DARK_BLUE.toString())
						.replace("_2", TextFormatting.DARK_GREEN.toString())
						.replace("_3", TextFormatting.DARK_AQUA.toString())
						.replace("_4", TextFormatting.DARK_RED.toString())
						.replace("_5", TextFormatting.DARK_PURPLE.toString())
						.replace("_6", TextFormatting.GOLD.toString())
						.replace("_7", TextFormatting.GRAY.toString())
						.replace("_8", TextFormatting.DARK_GRAY.toString())
						.replace("_9", TextFormatting.BLUE.toString())
						.replace("_a", TextFormatting.GREEN.toString())
						.replace("_b", TextFormatting.AQUA.toString())
						.replace("_c", TextFormatting.RED.toString())
						.replace("_d", TextFormatting.LIGHT_PURPLE.toString())
						.replace("_e", TextFormatting.YELLOW.toString())
						.replace("_f", TextFormatting.WHITE.toString())
						.replace("_k", TextFormatting.OBFUSCATED.toString())
						.replace("_l", TextFormatting.BOLD.toString())
						.replace("_m", TextFormatting.STRIKETHROUGH.toString())
						.replace("_n", TextFormatting.UNDERLINE.toString())
						.replace("_o", TextFormatting.ITALIC.toString())
						.replace("_r", TextFormatting.RESET.toString());
			}
		
			/**
			 * Returns the widest line in pixels, and 0 for an empty array.
			 */
			private static int GetTextWidth(String[] textArray) 
				{
					int longestWidth = 0;
					for (String s : textArray) 
						{
							int width = Minecraft.func_71410_x().field_71466_p.func_78256_a(s);
							if (width > longestWidth)
								longestWidth = width;
						}
					
					return longestWidth;
					
				}
			/**
			 * Wraps at 150 pixels, the same width RenderText(x, y, text) uses, so the result
			 * matches what that overload draws.
			 */
			public static int GetTextWidth(String text) 
				{
					return GetTextWidth(ParseTextToArrayString(text, 150));
				}
		
			private static int GetTextHeight(String[] textArray) 
				{
					// The first line takes the font height minus 2. Each further line adds 11, so
					// 3 lines take (height - 2) + 22.
					int textHeight = Minecraft.func_71410_x().field_71466_p.field_78288_b - 2;
					if (textArray.length > 1)
						textHeight = textHeight + ((textArray.length - 1) * 11);

					return textHeight;
				}
			public static int GetTextHeight(String text) 
				{
					return GetTextHeight(ParseTextToArrayString(text, 150)); // Same line width as the default RenderText
				}
			
		public static int RenderText(int x, int y, String text, int maxLenght, TextFormatting color) 
			{
				String[] tooltipArray = ParseTextToArrayString(text, maxLenght); // Parse text into string[] of lines no wider than maxLenght pixels
				int nextHeight = y;
				int lineCount = 0;
				for (String s : tooltipArray) 
					{
						// The first line is drawn 2 pixels below y. Line n is drawn at y + 2 +
						// 11n.
						nextHeight = y + 2 + (lineCount * 11); // Every line of text, adds 11 pixels to height
						// The color prefix is added to every line, because each draw call starts
						// again from the default style. The 0xFFFFFF base color only shows where s
						// holds no codes of its own.
						Minecraft.func_71410_x().field_71466_p.func_175065_a(color + s, x, nextHeight, 0xFFFFFF, true);
						lineCount++;
					}	
				
				// Returns the y of the last line drawn, not the y below it. For lines at y + 2 and
				// y + 13 it returns y + 13.
				return nextHeight;
			}
		
		public static int RenderText(int x, int y, List<String> text, int maxLenght, TextFormatting color) 
			{
				String[] tooltipArray = ParseListToArrayString(text, maxLenght); // Parse text into string[] of lines no wider than maxLenght pixels
				int nextHeight = y;
				int lineCount = 0;
				for (String s : tooltipArray) 
					{
						nextHeight = y + 2 + (lineCount * 11); // Every line of text, adds 11 pixels to height
						Minecraft.func_71410_x().field_71466_p.func_175065_a(color + s, x, nextHeight, 0xFFFFFF, true);
						lineCount++;
					}	
				
				return nextHeight;
			}	
		
		public static int RenderText(int x, int y, String text, int maxLenght, TextFormatting color, String fontCode) 	
			{
				String[] tooltipArray = ParseTextToArrayString(text, maxLenght); // Parse text into string[] of lines no wider than maxLenght pixels
				int nextHeight = y;
				int lineCount = 0;
				for (String s : tooltipArray) 
					{
						nextHeight = y + 2 + (lineCount * 11); // Every line of text, adds 11 pixels to height
						// fontCode comes after color because in this font a color code clears any
						// style code before it. A style put first would be lost.
						Minecraft.func_71410_x().field_71466_p.func_175065_a(color + fontCode + s, x, nextHeight, 0xFFFFFF, true);
						lineCount++;
					}	
				
				return nextHeight;
				
			}
				
		/**
		 * Draws in black, wrapped at 150 pixels.
		 */
		public static int RenderText(int x, int y, String text) 
			{
				return RenderText(x, y, text, 150, TextFormatting.BLACK);
			}
		
		/**
		 * Whole values print with no decimals, so 3.0 gives "3". Others are rounded to one
		 * decimal, so 2.25 gives a single-decimal string.
		 */
		public static String floatFormat(float f) 
			{
			    if (f == (int)f)
			    	{
			    		return String.format("%d", (int)f);
			    	}
			    else
			    	{
			    		return String.format("%.1f", f);
			    	}
			}
		
		/**
		 * Raw section-sign codes, with the same letters as DecodeStringCodes uses. This is an
		 * inner class that is not static.
		 */
		public class FontCodes
			{
				public static final String BLACK			=		"\u00A70";
				public static final String DARK_BLUE		=		"\u00A71";
				public static final String DARK_GREEN		=		"\u00A72";
				public static final String DARK_AQUA		=		"\u00A73";
				public static final String DARK_RED			=		"\u00A74";
				public static final String DARK_PURPLE		=		"\u00A75";
				public static final String GOLD				=		"\u00A76";
				public static final String GRAY				=		"\u00A77";
				public static final String DARK_GREY		=		"\u00A78";
				public static final String BLUE				=		"\u00A79";
				public static final String GREEN			=		"\u00A7a";
				public static final String AQUA				=		"\u00A7b";
				public static final String RED				=		"\u00A7c";
				public static final String LIGHT_PURPLE		=		"\u00A7d";
				public static final String YELLOW			=		"\u00A7e";
				public static final String WHITE			=		"\u00A7f";
				public static final String OBFUSCATED		=		"\u00A7k";
				public static final String BOLD				=		"\u00A7l";
				public static final String STRIKETHROUGH	=		"\u00A7m";
				public static final String UNDERLINE 		=		"\u00A7n";
				public static final String ITALICS			=		"\u00A7o";
				public static final String RESET			=		"\u00A7r";
			}
		
	}
