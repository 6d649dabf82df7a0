/*
 * Evaluates a Spring expression against an item and returns the outcome as strings. resolve takes
 * the expression text from the configured expression or from the parameter, parses it, and
 * evaluates it with the item as root, #locale and #item set and Spring beans reachable. A
 * collection result is flattened into one string per element.
 */
package de.hybris.platform.oblarix.resolvers.impl;

import de.hybris.bootstrap.annotations.UnitTest;
import de.hybris.platform.catalog.model.classification.ClassificationAttributeModel;
import de.hybris.platform.core.model.ItemModel;
import de.hybris.platform.core.model.type.AttributeDescriptorModel;
import de.hybris.platform.oblarix.resolvers.PropertyResolver;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import org.springframework.beans.BeansException;
import org.springframework.context.ApplicationContext;
import org.springframework.context.ApplicationContextAware;
import org.springframework.context.expression.BeanFactoryResolver;
import org.springframework.expression.Expression;
import org.springframework.expression.ExpressionParser;
import org.springframework.expression.spel.standard.SpelExpressionParser;
import org.springframework.expression.spel.support.StandardEvaluationContext;

/**
 * Generic SpEL property resolver: evaluates a SpEL expression against the item, with the locale and the item available
 * as variables.
 */
@UnitTest
public class SpELPropertyResolver implements PropertyResolver<Object, ItemModel>, ApplicationContextAware
{

	/**
	 * One parser serves all calls; each call parses its expression again.
	 */
	private final ExpressionParser parser = new SpelExpressionParser();
	private String expression;
	private ApplicationContext applicationContext;

	public SpELPropertyResolver()
	{
	}

	/**
	 * An expression set here replaces any String parameter given to resolve, but not an attribute
	 * descriptor or classification attribute parameter.
	 */
	public SpELPropertyResolver(final String expression)
	{
		this.expression = expression;
	}


	public Collection<String> resolve(final ExportContext exportContext, final ItemModel item, final Object expression)
	{
		String exprValue = null;
		if (expression instanceof String)
		{
			exprValue = (this.expression != null) ? this.expression : (String) expression;
		}
		else if (expression instanceof AttributeDescriptorModel)
		{
			// The qualifier becomes the expression, so with the item as root it reads the item
			// property of that name; for example, the qualifier code reads item.getCode().
			exprValue = ((AttributeDescriptorModel) expression).getQualifier();
		}

		else if (expression instanceof ClassificationAttributeModel)
		{
			exprValue = ((ClassificationAttributeModel) expression).getCode();
		}

		else
		{
			// Any other parameter type fails here, and so does null, since null is no instance of
			// any type.
			throw new IllegalArgumentException("Wrong spELpropertyResolver expression: " + expression);
		}


		final Expression parameter = parser.parseExpression(exprValue);

		final StandardEvaluationContext context = new StandardEvaluationContext(item);
		// Lets expressions reach beans through @beanName, so setApplicationContext must already
		// have run.
		context.setBeanResolver(new BeanFactoryResolver(this.applicationContext));
		context.setVariable("locale", exportContext.getLocale());
		context.setVariable("item", item);

		final Object value = parameter.getValue(context);

		if (value instanceof Collection)
		{
			final List<String> result = new ArrayList<String>();
			// Each element becomes one string; String.valueOf turns a null element into the text
			// null.
			for (final Object o : ((Collection) value))
			{
				result.add(String.valueOf(o));
			}

			return result;
		}
		else
		{
			if (value == null)
			{
				// A null result gives an empty list rather than a list that holds null.
				return Collections.EMPTY_LIST;
			}
			final String valueToAdd = String.valueOf(value);

			return Collections.singletonList(valueToAdd);
		}


	}


	public void setApplicationContext(final ApplicationContext applicationContext) throws BeansException
	{
		this.applicationContext = applicationContext;

	}

}
