package de.hybris.platform.print.util.translator;

import de.hybris.platform.jalo.JaloBusinessException;
import de.hybris.platform.jalo.SessionContext;
import de.hybris.platform.print.jalo.Placement;

import java.security.InvalidParameterException;

/**
 * Converts one attribute value of a Layer item into the tagged syntax of a DTP program.
 * HTML2DTPtagsTranslator, for one, rejects a null text or placement with
 * InvalidParameterException.
 */
public interface AttributeTranslator
{

	/**
	 * returns the name of the translator
	 * 
	 * @return name
	 */
	public String getName();


	/**
	 * translates the input text of a given attribute value of a Layer item to a DTP program specific syntax
	 * 
	 * @param inputText
	 *           the text to translate
	 * @param placement
	 *           the placement for which the text is to be translated
	 * @param attributeQualifier
	 *           the qualifier of the attribute which value is to translate
	 * @param ctx
	 *           the current session context which is to use
	 * @return the translation of the input text
	 * @throws JaloBusinessException
	 * @throws InvalidParameterException
	 */
	public String translate(String inputText, Placement placement, String attributeQualifier, SessionContext ctx)
			throws JaloBusinessException, InvalidParameterException;
}
