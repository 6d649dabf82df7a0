package de.hybris.platform.cockpit.util;

import java.util.Map;

import org.zkoss.zk.ui.HtmlBasedComponent;


/**
 * Puts components into a page where a cockpit template names them (a <code>&lt;cockpit code="..." .../&gt;</code> tag,
 * see {@link CockpitTemplateParser}).
 */
public interface ComponentInjector
{
	/**
	 * @param parent
	 *           the component that stands where the tag stood
	 * @param params
	 *           the attributes of the tag ("code" and the others)
	 */
	void injectComponent(HtmlBasedComponent parent, Map<String, ? extends Object> params);
}
