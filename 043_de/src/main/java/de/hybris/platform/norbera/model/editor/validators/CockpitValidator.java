package de.hybris.platform.norbera.model.editor.validators;

import de.hybris.platform.cockpit.model.meta.PropertyDescriptor;

import org.zkoss.zk.ui.WrongValueException;
import org.zkoss.zul.impl.api.InputElement;

/**
 * Contract for editor validators: initialize is called with the input component, property
 * descriptor and fail label before validate runs, and validate rejects a value by throwing
 * WrongValueException.
 */
public interface CockpitValidator {

    /**
     * Called during validator initialization. It provides settings if any have been set for this validator instance.
     * 
     * @param attributeInput
     *            the UI component (eg. <code>Textbox</code>) the validator is attached to. It is provided for
     *            convenience so the validator can access value etc. during {@link #validate(Object)}.
     * @param failLabel
     *            a localized string that is thrown back as a string resource id and describes reason why the validation
     *            failed. It is provided just for convenience. The validator can ignore it and use its own reason of fail
     *            string resource id.
     */
    void initialize(InputElement attributeInput, PropertyDescriptor pd, String failLabel);

    /**
     * Performs the attribute validation.
     * 
     * @param attributeValue
     *            the value that requires validation
     */
    void validate(Object attributeValue) throws WrongValueException;

}
