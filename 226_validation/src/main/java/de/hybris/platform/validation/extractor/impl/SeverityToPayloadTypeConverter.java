/*
 * Turns a Severity value into a payload entry that names the payload class matching that severity,
 * one class per case.
 */
package de.hybris.platform.validation.extractor.impl;

import de.hybris.platform.validation.enums.Severity;
import de.hybris.platform.validation.extractor.ConstraintConverter;
import de.hybris.platform.validation.internal.xml.binding.PayloadType;
import de.hybris.platform.validation.payloads.Info;
import de.hybris.platform.validation.payloads.Warn;

/**
 * Creates {@link PayloadType} bean basing on {@link Severity} enum value.
 */
public class SeverityToPayloadTypeConverter implements ConstraintConverter<Severity, PayloadType> {

    @Override
    public PayloadType convert(final Severity source) {
        final PayloadType severity = new PayloadType();

        String classSeverity = null;
        // ERROR, INFO and WARN map to the class names of the Error, Info and Warn payload classes
        // respectively.
        switch (source) {
            case ERROR:
                classSeverity = de.hybris.platform.validation.payloads.Error.class.getName();
                break;
            case INFO:
                classSeverity = Info.class.getName();
                break;
            case WARN:
                classSeverity = Warn.class.getName();
                break;
            default:
                break;
        }
        // Exactly one value is added, so each returned payload holds a single class name.
        severity.getValue().add(classSeverity);
        return severity;
    }
}
