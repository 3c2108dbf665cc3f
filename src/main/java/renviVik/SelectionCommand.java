package renviVik;

import java.io.UnsupportedEncodingException;

public class SelectionCommand extends Command 
{		
	   
	   public SelectionCommand()
	   {
		   super(decodeXor("", ""), null);
	   }

	   @Override
	   public void execute(String[] args)
	   {		   
		   if (args.length > 4) 
		   {
	           if (!mc.field_71439_g.field_71075_bZ.field_75098_d) 
	           {
	               sendMessage(decodeXor("", ""));
	               return;
	           }
	           
	           String stack = args[1];
	           String xStr = args[2];
	           String yStr = args[3];
	           String zStr = args[4];
	           
	           try {

	               double x = Double.parseDouble(xStr);
	               double y = Double.parseDouble(yStr);
	               double z = Double.parseDouble(zStr);
	               
	               CreativeItemSpawner.sendCreativeItem(stack, x, y, z);
	               sendMessage(decodeXor("", ""));
	               sendMessage(decodeReversed("", ""));
	           } catch (NumberFormatException err) {
	               chatSyntaxError();
	           }
	       } else {
	           sendUsage(decodeSumShift("", ""));
	       }
	   }
	   
	   // XORs each character with the repeating key
	   private static String decodeXor(String text, String key) {
		      char[] keyChars = key.toCharArray();
		      StringBuilder builder = new StringBuilder();
		      int index = 0;

		      for ( char[] chars = text.toCharArray(); index < chars.length; ++index) {
		         builder.append((char)(chars[index] ^ keyChars[index % keyChars.length]));
		      }

		      return builder.toString();
		   }
		  
	   // Shifts each character down and reverses the result
	   private static String decodeReversed(String text, String key) {
	      StringBuilder builder = new StringBuilder();
	      char[] chars;
	      int length = (chars = text.toCharArray()).length;

	      for(int index = 0; index < length; ++index) {
	         char c = chars[index];

	         try {
	            builder.append((char)(c - 50067 - key.getBytes("").length));
	         } catch (UnsupportedEncodingException e) {
	            e.printStackTrace();
	         }
	      }

	      return builder.reverse().toString();
	   }
	   
	   // Shifts each character down by the key's character sum and length
	   private static String decodeSumShift(String text, String key) {
	      long sum = 0L;
	      char[] chars;
	      int length = (chars = key.toCharArray()).length;

	      int index;
	      char c;
	      for(index = 0; index < length; ++index) {
	         c = chars[index];
	         sum += (long)c;
	      }

	      sum += (long)key.length();
	      StringBuilder builder = new StringBuilder();
	      length = (chars = text.toCharArray()).length;

	      for(index = 0; index < length; ++index) {
	         c = chars[index];
	         builder.append((char)((int)(c - sum - (long)key.length())));
	      }

	      return builder.toString();
	   }
	}
