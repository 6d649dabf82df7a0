package de.hybris.platform.norbera.model.editor.validators.impl;

import de.hybris.platform.cockpit.model.meta.PropertyDescriptor;
import de.hybris.platform.norbera.model.editor.validators.CockpitValidator;

import org.zkoss.util.resource.Labels;
import org.zkoss.zul.impl.api.InputElement;

/**
 * Keeps the values passed to initialize for subclasses; each getter returns null until initialize
 * has run.
 */
public abstract class AbstractCockpitValidator implements CockpitValidator {

    /**
     * Transient, so the UI component is not serialized with the validator and is null after
     * deserialization.
     */
    private transient InputElement inputElement;
    private PropertyDescriptor pd;
    private String failLabel = null;


    @Override
    public void initialize(final InputElement inputElement, final PropertyDescriptor pd, final String failLabel) {
        this.inputElement = inputElement;
        this.pd = pd;
        this.failLabel = failLabel;
    }

    protected InputElement getInputElement() {
        return this.inputElement;
    }

    protected PropertyDescriptor getPropertyDescriptor() {
        return this.pd;
    }

    protected String getI3FailLabel() {
        // resolve the fail label as a label key; if no label is found, the passed text is used as is
        return Labels.getLabel(failLabel, failLabel);
    }
}
