package de.hybris.platform.cmscockpit.services.config;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.apache.commons.lang.StringUtils;


/**
 * The UI configuration of the content editor of a type (bean <code>contentEditor.&lt;type&gt;</code>): its template
 * names the properties that the editor shows, in their order (qualifiers separated by commas); without a template
 * the editor shows the rows of the type's editor area.
 */
public class ContentEditorConfiguration
{
	/** the code of the UI configuration of a content editor */
	public static final String CODE = "contentEditor";

	private String template;

	public String getTemplate()
	{
		return template;
	}

	public void setTemplate(final String template)
	{
		this.template = template;
	}

	/**
	 * @return the qualifiers that the template names, empty without a template
	 */
	public List<String> getQualifiers()
	{
		if (StringUtils.isBlank(template))
		{
			return Collections.emptyList();
		}
		final List<String> qualifiers = new ArrayList<String>();
		for (final String qualifier : template.split(","))
		{
			if (StringUtils.isNotBlank(qualifier))
			{
				qualifiers.add(qualifier.trim());
			}
		}
		return qualifiers;
	}
}
