package de.hybris.platform.print.comet.utils;

import de.hybris.platform.print.comet.OS;
import de.hybris.platform.print.comet.SessionManager;
import de.hybris.platform.print.comet.soap.CometElement;
import de.hybris.platform.print.comet.soap.CometProduct;
import de.hybris.platform.print.comet.soap.GetElementListResult;
import de.hybris.platform.print.comet.soap.GetListResult;
import de.hybris.platform.print.comet.soap.GetProductListResult;
import de.hybris.platform.print.comet.soap.Message;
import de.hybris.platform.print.jalo.PrintManager;

/**
 * Translates non-ASCII characters into hexadecimal character references when
 * the current operation system is a Mac system.
 */
public class CometAsciiTranslator
{
	private static SessionManager getSessionManager()
	{
		return PrintManager.getInstance().getSessionManager();
	}
	
	/**
	 * Converts the digit into the corresponding hexa decimal character
	 * 
	 * @param nibble
	 * @return hexa decimal character
	 */
	private static char toHex(final int nibble)
	{
		// Masking to the low four bits lets any shifted value index the 16-entry table.
		return hexDigit[nibble & 0xF];
	}
	
	private static char[] hexDigit =
	{ '0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f' };
	
	/**
	 * Converts all non-ASCII characters of the given string into hexadecimal
	 * character references.<br>
	 * <br>
	 * 
	 * @param toConvert
	 * @return converted string
	 */
	private static String convertExtendedAsciiChars(final String toConvert)
	{
		final StringBuffer buffer = new StringBuffer();
		
		final int length = toConvert.length();
		for (int i = 0; i < length; i++)
		{
			final char character = toConvert.charAt(i);
			
			// Characters 0x00 to 0x7F pass unchanged. Everything above becomes a character
			// reference.
			if (character <= 0x7F)
			{
				buffer.append(character);
			}
			else
			{
				buffer.append('&');
				buffer.append('#');
				buffer.append('x');
				// Always four hex digits, high nibble first: 'ä' (U+00E4) becomes "&#x00e4;". Each
				// char is handled alone, so a surrogate pair yields two references.
				buffer.append(toHex(character >> 12));
				buffer.append(toHex(character >> 8));
				buffer.append(toHex(character >> 4));
				buffer.append(toHex(character >> 0));
				buffer.append(';');
			}
		}
		
		return buffer.toString();
	}
	
	/**
	 * Checks whether the current operation system is a Mac system or not.<br>
	 * <br>
	 * 
	 * @return true if the current operation system is a Mac system, otherwise
	 *         false
	 */
	private static boolean checkIfMacSystem()
	{
		final OS operatingSystem = getSessionManager().getOperatingSystem();
		if (operatingSystem != null)
		{
			// Only Mac OS X triggers conversion. An unknown system leaves data unchanged.
			return operatingSystem.equals(OS.MACOSX);
		}
		else
		{
			return false;
		}
	}
	
	/**
	 * Method tries to convert the ASCII entries of a given
	 * GetProductListResult.<br>
	 * <br>
	 * Whether the conversion is done or not depends on the current operation
	 * system.<br>
	 * <br>
	 * 
	 * @param productListResult
	 * @return converted entries
	 */
	public static GetProductListResult translateGetProductListResult(final GetProductListResult productListResult)
	{
		// Entries are converted in place, and the same object is returned in both branches.
		if (checkIfMacSystem())
		{
			for (final CometProduct cometProduct : productListResult.getProductList())
			{
				cometProduct.setName(convertExtendedAsciiChars(cometProduct.getName()));
				cometProduct.setGrid(convertExtendedAsciiChars(cometProduct.getGrid()));
				cometProduct.setNum(convertExtendedAsciiChars(cometProduct.getNum()));
				cometProduct.setGridelement(convertExtendedAsciiChars(cometProduct.getGridelement()));
			}
			
			return productListResult;
		}
		else
		{
			return productListResult;
		}
	}
	
	/**
	 * Method tries to convert the ASCII entries of a given GetListResult.<br>
	 * <br>
	 * Whether the conversion is done or not depends on the current operation
	 * system.<br>
	 * <br>
	 * 
	 * @param listResult
	 * @return converted entries
	 */
	public static GetListResult translateGetListResult(final GetListResult listResult)
	{
		if (checkIfMacSystem())
		{
			int index = 0;
			for (final String[] row : listResult.getList())
			{
				// Reset for each row, so every label is replaced in its own slot.
				index = 0;
				for (final String label : row)
				{
					row[index++] = convertExtendedAsciiChars(label);
				}
			}
			
			return listResult;
		}
		else
		{
			return listResult;
		}
	}
	
	/**
	 * Method tries to convert the ASCII entries of a given
	 * GetElementListResult.<br>
	 * <br>
	 * Whether the conversion is done or not depends on the current operation
	 * system.<br>
	 * <br>
	 * 
	 * @param elementListResult
	 * @return converted entries
	 */
	public static GetElementListResult translateGetElementListResult(final GetElementListResult elementListResult)
	{
		if (checkIfMacSystem())
		{
			for (final CometElement cometElement : elementListResult.getElementList())
			{
				cometElement.setFormatString(convertExtendedAsciiChars(cometElement.getFormatString()));
			}
			
			return elementListResult;
		}
		else
		{
			return elementListResult;
		}
	}
	
	/**
	 * Method tries to convert the ASCII entries of a given Message.<br>
	 * <br>
	 * Whether the conversion is done or not depends on the current operation
	 * system.<br>
	 * <br>
	 * 
	 * @param message
	 * @return converted entries
	 */
	public static Message translateMessage(final Message message)
	{
		if (checkIfMacSystem())
		{
			message.setMessage(convertExtendedAsciiChars(message.getMessage()));
		}
		
		return message;
	}
	
}
