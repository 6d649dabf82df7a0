/*
 * Converts a Severity into a JSR-303 xml PayloadType whose value list holds the fully qualified
 * class name of the matching payload class, Error, Warn or Info.
 */
package de.hybris.platform.validation.extractor.impl;

import de.hybris.platform.validation.enums.Severity;
import de.hybris.platform.validation.extractor.ConstraintConverter;
import de.hybris.platform.validation.payloads.Info;
import de.hybris.platform.validation.payloads.Warn;

import org.hibernate.validator.xml.PayloadType;

/**
 * Implementation of {@link ConstraintConverter} to convert a {@link Severity} value to a
 * respective {@link PayloadType} value for JSR-303 xml.
 */
public class SeverityToPayloadTypeConverter implements ConstraintConverter<Severity, PayloadType>
{
	@Override
	public PayloadType convert(final Severity source)
	{
		final PayloadType ret = new PayloadType();

		String classSeverity = null;

		// A null source makes the switch throw a NullPointerException before any PayloadType value
		// is added.
		switch (source)
		{
			case ERROR:
			{
				classSeverity = de.hybris.platform.validation.payloads.Error.class.getName();
				break;
			}
			case WARN:
			{
				classSeverity = Warn.class.getName();
				break;
			}
			case INFO:
			{
				classSeverity = Info.class.getName();
				break;
			}
			default:
			{
				break;
			}
		}

		// Exactly one entry is added. For a constant outside ERROR, WARN and INFO, classSeverity
		// stays null and that null is what goes into the list.
		ret.getValue().add(classSeverity);

		return ret;
	}

}
