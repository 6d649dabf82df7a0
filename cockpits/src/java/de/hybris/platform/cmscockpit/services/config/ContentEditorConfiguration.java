package de.hybris.platform.cmscockpit.services.config;

import de.hybris.platform.cmscockpit.components.contentbrowser.CMSContentEditorInjector;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.StringUtils;


/**
 * The UI configuration of the content editor of a type (bean <code>contentEditor.&lt;type&gt;</code>): its template
 * names the properties that the editor shows, in their order (qualifiers separated by commas); without a template
 * the editor shows the rows of the type's editor area. A qualifier may name the editor bean that edits it
 * ({@link #getEditors()}), and an injector puts a create button beside the editors of references ({@link #getInjector()}).
 */
public class ContentEditorConfiguration
{
	/** the code of the UI configuration of a content editor */
	public static final String CODE = "contentEditor";

	private String template;
	private Map<String, String> editors = Collections.emptyMap();
	private CMSContentEditorInjector injector;

	public String getTemplate()
	{
		return template;
	}

	public void setTemplate(final String template)
	{
		this.template = template;
	}

	/**
	 * @return the names of the editor beans (prototypes) by the qualifiers they edit; a qualifier not named gets the
	 *         editor of its value type
	 */
	public Map<String, String> getEditors()
	{
		return editors;
	}

	public void setEditors(final Map<String, String> editors)
	{
		this.editors = editors == null ? Collections.<String, String> emptyMap() : new HashMap<String, String>(editors);
	}

	/**
	 * @return what the editor puts beside the editors of references, null for nothing
	 */
	public CMSContentEditorInjector getInjector()
	{
		return injector;
	}

	public void setInjector(final CMSContentEditorInjector injector)
	{
		this.injector = injector;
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
