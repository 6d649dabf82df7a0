package de.hybris.platform.norbera.wizards.valueresolvers;

import de.hybris.platform.cockpit.wizards.generic.DefaultValueResolver;
import de.hybris.platform.servicelayer.model.ModelService;
import de.hybris.platform.servicelayer.type.TypeService;

import org.springframework.beans.factory.annotation.Required;

public class EnumValueResolver implements DefaultValueResolver {

	private TypeService typeService;
	private ModelService modelService;

	protected TypeService getTypeService() {
		return typeService;
	}

	@Required
	public void setTypeService(final TypeService typeService) {
		this.typeService = typeService;
	}

	protected ModelService getModelService() {
		return modelService;
	}

	@Required
	public void setModelService(final ModelService modelService) {
		this.modelService = modelService;
	}

	@Override
	public Object getValue(final String defaultValueRepresentation) {
		// expected form: EnumType.EnumValue
		final String[] parts = defaultValueRepresentation.split("[.]");
		Object result = null;

		// Exactly one dot is accepted: "A.B" gives two parts, while "A" or "A.B.C" give one or
		// three and throw. Trailing empty parts are dropped, so "A." also fails.
		if (parts != null && parts.length == 2) {
			// Returns the model of the enumeration value, obtained through its source item (passed on as an Object, so
			// that the model service reads the item and does not take it for a PK).
			final Object source = getModelService().getSource(getTypeService().getEnumerationValue(parts[0], parts[1]));
			result = getModelService().get(source);
		}
		else {
			throw new IllegalArgumentException("The form of the enum value should be EnumType.EnumValue "
					+ "The supplied representation [" + defaultValueRepresentation + "] is not legal");
		}
		return result;
	}

}
