package de.hybris.platform.commons.jalo;

import de.hybris.platform.commons.renderer.RendererService;
import de.hybris.platform.core.Registry;
import de.hybris.platform.jalo.Item;
import de.hybris.platform.jalo.JaloBusinessException;

import java.io.StringWriter;
import java.nio.charset.StandardCharsets;

import org.apache.velocity.exception.VelocityException;


/**
 * The jalo item of the type VelocityFormatter: its script is a Velocity template, rendered by the renderer service
 * with the item as <code>$ctx</code>.
 */
public class VelocityFormatter extends ItemFormatter
{
	private static final long serialVersionUID = 1L;

	/**
	 * @return the rendered template as UTF-8 text
	 * @throws JaloBusinessException
	 *            if the formatter has no script, or the script can't be parsed or a method it calls fails
	 */
	@Override
	public byte[] format(final Item item) throws JaloBusinessException
	{
		final String script = getScript();
		if (script == null)
		{
			throw new JaloBusinessException("formatter " + getCode() + " has no script");
		}
		final StringWriter output = new StringWriter();
		try
		{
			Registry.getApplicationContext().getBean("rendererService", RendererService.class)
					.render(getCode(), script, item, output);
		}
		catch (final VelocityException e)
		{
			throw new JaloBusinessException(e);
		}
		return output.toString().getBytes(StandardCharsets.UTF_8);
	}
}
