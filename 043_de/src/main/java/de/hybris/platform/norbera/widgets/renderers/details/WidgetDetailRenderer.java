/*
 * Contract for renderers that build a ZK component showing one item's details for a widget, plus a
 * context factory.
 */
package de.hybris.platform.norbera.widgets.renderers.details;

import de.hybris.platform.cockpit.widgets.Widget;

import org.zkoss.zk.ui.api.HtmlBasedComponent;

public abstract interface WidgetDetailRenderer<E, T extends Widget>
{
  public abstract HtmlBasedComponent createContent(Object context, E item, T widget);

  public abstract Object createContext();
}
