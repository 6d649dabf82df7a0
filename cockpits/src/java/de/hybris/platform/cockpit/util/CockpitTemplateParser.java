package de.hybris.platform.cockpit.util;

/**
 * Turns a cockpit template (zul markup with <code>&lt;cockpit .../&gt;</code> tags) into zul markup.
 */
public interface CockpitTemplateParser
{
	/**
	 * @return zul markup of one root element
	 * @throws IllegalArgumentException
	 *            if the template isn't well-formed markup
	 */
	String parseTemplate(String template);
}
