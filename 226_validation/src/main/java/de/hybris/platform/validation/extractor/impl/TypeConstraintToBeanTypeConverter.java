/*
 * Builds the bean entry for a type-level constraint: the inherited helpers create the bean and the
 * constraint element, and the constraint is placed in the bean's class-level section. No field or
 * getter entries are added, so when beans for the same class are merged, this constraint ends up
 * among the class-level constraints.
 */
package de.hybris.platform.validation.extractor.impl;

import de.hybris.platform.validation.internal.xml.binding.BeanType;
import de.hybris.platform.validation.internal.xml.binding.ClassType;
import de.hybris.platform.validation.internal.xml.binding.ConstraintType;
import de.hybris.platform.validation.model.constraints.TypeConstraintModel;

import org.apache.log4j.Logger;

/**
 * Converts {@link TypeConstraintModel} into a {@link BeanType}.
 */
public class TypeConstraintToBeanTypeConverter extends AbstractConstraintToBeanTypeConverter<TypeConstraintModel>
{
	private static final Logger LOG = Logger.getLogger(TypeConstraintToBeanTypeConverter.class.getName());

	@Override
	public BeanType convert(final TypeConstraintModel source)
	{
		final BeanType beanType = createBeanType(source);
		final ConstraintType constraint = createConstrainType(source);

		if (LOG.isDebugEnabled())
		{
			LOG.debug("Filling engine with  class type for a " + source + " instance ");
		}

		final ClassType classBeanType = new ClassType();
		// Under Bean Validation mapping rules, false means annotations declared on the class still
		// apply alongside this XML constraint.
		classBeanType.setIgnoreAnnotations(Boolean.FALSE);
		// The class-level section starts with just this one constraint.
		classBeanType.getConstraint().add(constraint);

		beanType.setClassType(classBeanType);

		if (LOG.isDebugEnabled())
		{
			LOG.debug("Adding class type element for a " + source + " instance as " + classBeanType);
		}

		return beanType;
	}
}
