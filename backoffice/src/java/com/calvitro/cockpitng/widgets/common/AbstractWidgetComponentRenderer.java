package com.calvitro.cockpitng.widgets.common;

/**
 * The base of the widgets' part renderers.
 *
 * @param <P>
 *           the parent's type
 * @param <C>
 *           the type of the configuration of the part
 * @param <D>
 *           the data's type
 */
public abstract class AbstractWidgetComponentRenderer<P, C, D> implements WidgetComponentRenderer<P, C, D>
{
}
