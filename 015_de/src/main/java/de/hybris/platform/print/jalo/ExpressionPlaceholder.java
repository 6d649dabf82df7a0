package de.hybris.platform.print.jalo;


/**
 * A placeholder whose value an expression gives and takes.
 */
public class ExpressionPlaceholder extends GeneratedExpressionPlaceholder
{
	private static final long serialVersionUID = 1L;
}
