/*
 * Fetches the single stored BTG configuration by resolving the "BTGConfig" composed type, stepping
 * down to its jalo type to read the singleton instance, and wrapping that item back as a model.
 * Both services must be set through the setters before getConfig is called.
 */
package de.hybris.platform.btg.services.impl;

import de.hybris.platform.btg.model.BTGConfigModel;
import de.hybris.platform.btg.services.BTGConfigurationService;
import de.hybris.platform.core.model.type.ComposedTypeModel;
import de.hybris.platform.jalo.Item;
import de.hybris.platform.jalo.type.ComposedType;
import de.hybris.platform.servicelayer.model.ModelService;
import de.hybris.platform.servicelayer.type.TypeService;

public class DefaultBTGConfigurationService implements BTGConfigurationService {

    private TypeService typeService;
    private ModelService modelService;

    @Override
    public BTGConfigModel getConfig() {
        ComposedTypeModel composedTypeModel = getTypeService().getComposedTypeForCode("BTGConfig");
        ComposedType jaloComposedType = (ComposedType) getModelService().getSource(composedTypeModel);
        // The singleton instance is read from the jalo type, so the source conversion on the line
        // above must come first.
        Item jaloItem = jaloComposedType.getSingletonInstance();
        // Turns the jalo item back into a service-layer model, which the generic return types as
        // BTGConfigModel.
        return getModelService().get(jaloItem);
    }

    private TypeService getTypeService() {
        return this.typeService;
    }

    public void setTypeService(TypeService typeService) {
        this.typeService = typeService;
    }

    private ModelService getModelService() {
        return this.modelService;
    }

    public void setModelService(ModelService modelService) {
        this.modelService = modelService;
    }
}
