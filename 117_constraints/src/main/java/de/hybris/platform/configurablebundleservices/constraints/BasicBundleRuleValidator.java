package de.hybris.platform.configurablebundleservices.constraints;

import de.hybris.platform.configurablebundleservices.model.AbstractBundleRuleModel;
import de.hybris.platform.configurablebundleservices.model.BundleTemplateModel;

import java.lang.annotation.Annotation;

import javax.validation.ConstraintValidator;
import javax.validation.ConstraintValidatorContext;


/**
 * The base of the validators of bundle rules: the bundle template that a rule belongs to, and the violations of the
 * elements of a rule's property, each with the message of the constraint.
 *
 * @param <A>
 *           the constraint annotation that the validator checks
 */
public abstract class BasicBundleRuleValidator<A extends Annotation> implements ConstraintValidator<A, AbstractBundleRuleModel>
{
	/**
	 * @return the bundle template of the rule, or null if it belongs to none
	 */
	protected BundleTemplateModel getBundleTemplate(final AbstractBundleRuleModel rule)
	{
		return rule.getBundleTemplate();
	}

	/**
	 * Adds a violation of the element of the property that the key names (path <code>property[key]</code>) in place of
	 * the default violation of the rule, with the constraint's message.
	 */
	protected void buildErrorMessage(final String property, final ConstraintValidatorContext context, final Object key)
	{
		context.disableDefaultConstraintViolation();
		context.buildConstraintViolationWithTemplate(context.getDefaultConstraintMessageTemplate()).addPropertyNode(property)
				.addBeanNode().inIterable().atKey(key).addConstraintViolation();
	}
}
