package de.hybris.platform.commons.renderer;

import de.hybris.platform.commons.model.renderer.RendererTemplateModel;

import java.io.Writer;


/**
 * Renders renderer templates: the template text of a {@link RendererTemplateModel} filled with the values of a
 * context object.
 */
public interface RendererService
{
	/**
	 * @return the renderer template of the code
	 * @throws de.hybris.platform.servicelayer.exceptions.UnknownIdentifierException
	 *            if there is none
	 * @throws de.hybris.platform.servicelayer.exceptions.AmbiguousIdentifierException
	 *            if there are several
	 */
	RendererTemplateModel getRendererTemplateForCode(String code);

	/**
	 * Renders the template's text in the session's language with the values of the context into the output.
	 */
	void render(RendererTemplateModel template, Object context, Writer output);

	/**
	 * Renders the template text with the values of the context into the output; the name stands for the text in the
	 * messages of its errors.
	 */
	void render(String name, String text, Object context, Writer output);
}
