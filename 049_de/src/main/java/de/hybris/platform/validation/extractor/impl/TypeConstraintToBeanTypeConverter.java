/*
 * Turns a TypeConstraintModel into a JSR-303 xml BeanType. The base class builds the bean element
 * and the constraint element, and this class wraps the constraint in a class-level ClassType that
 * is then attached to the bean. Debug logging reports the source before the ClassType is built and
 * the finished ClassType after.
 */
package de.hybris.platform.validation.extractor.impl;

import de.hybris.platform.validation.model.constraints.TypeConstraintModel;

import org.apache.log4j.Logger;
import org.hibernate.validator.xml.BeanType;
import org.hibernate.validator.xml.ClassType;
import org.hibernate.validator.xml.ConstraintType;

public class TypeConstraintToBeanTypeConverter extends AbstractConstraintToBeanTypeConverter<TypeConstraintModel>
{
	private static final Logger LOG = Logger.getLogger(TypeConstraintToBeanTypeConverter.class.getName());


	/*
	 * (non-Javadoc)
	 * 
	 * @see de.hybris.platform.validation.extractor.ConstraintConverter#convert(java .lang.Object)
	 */
	@Override
	public BeanType convert(final TypeConstraintModel source)
	{
		final BeanType beanType = createBeanType(source);

		final ConstraintType constraint = createConstrainType(source);

		// The guard keeps the StringBuilder work off the path when debug logging is off.
		if (LOG.isDebugEnabled())
		{
			LOG.debug(new StringBuilder().append("Filling engine with  class type for a ").append(source).append(" instance ")
					.toString());
		}

		final ClassType classBeanType = new ClassType();
		// Because ignore-annotations is false, annotations on the class still apply, and the xml
		// constraint is added alongside them rather than replacing them.
		classBeanType.setIgnoreAnnotations(Boolean.FALSE);
		classBeanType.getConstraint().add(constraint);
		beanType.setClassType(classBeanType);

		if (LOG.isDebugEnabled())
		{
			LOG.debug(new StringBuilder().append("Adding class type element for a ").append(source).append(" instance as ")
					.append(classBeanType).toString());
		}
		return beanType;
	}
}
