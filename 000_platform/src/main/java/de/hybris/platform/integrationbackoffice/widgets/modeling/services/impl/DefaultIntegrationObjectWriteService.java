/*
 * Creates, saves and removes class-modeled integration objects through the model service, and uses
 * a flexible search to find the classes stored for an object. Saving an object that already exists
 * first removes the stored classes, with their attributes, whose PKs are absent from the object's
 * current class set. It then saves the object, its classes and their attributes in one saveAll
 * call. Deleting removes the stored classes and attributes before the object itself. A virtual
 * attribute descriptor is either looked up by code or created and saved.
 */
package de.hybris.platform.integrationbackoffice.widgets.modeling.services.impl;

import de.hybris.platform.core.PK;
import de.hybris.platform.core.model.ItemModel;
import de.hybris.platform.integrationbackoffice.widgets.modals.data.CreateIntegrationObjectClassModalData;
import de.hybris.platform.integrationbackoffice.widgets.modals.data.CreateIntegrationObjectModalData;
import de.hybris.platform.integrationbackoffice.widgets.modals.data.CreateVirtualAttributeModalData;
import de.hybris.platform.integrationbackoffice.widgets.modeling.services.IntegrationObjectWriteService;
import de.hybris.platform.integrationbackoffice.widgets.modeling.services.ReadService;
import de.hybris.platform.integrationservices.model.IntegrationObjectClassModel;
import de.hybris.platform.integrationservices.model.IntegrationObjectModel;
import de.hybris.platform.integrationservices.model.IntegrationObjectVirtualAttributeDescriptorModel;
import de.hybris.platform.odata2webservices.enums.IntegrationType;
import de.hybris.platform.servicelayer.model.ModelService;
import de.hybris.platform.servicelayer.search.FlexibleSearchService;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;


/**
 * Makes, saves and removes integration objects through the model service; a saved object's classes are those it holds
 * (the classes it had before and no longer holds are removed with their attributes).
 */
public class DefaultIntegrationObjectWriteService implements IntegrationObjectWriteService
{
	private final ModelService modelService;
	private final FlexibleSearchService flexibleSearchService;
	private final ReadService readService;

	public DefaultIntegrationObjectWriteService(final ModelService modelService,
			final FlexibleSearchService flexibleSearchService, final ReadService readService)
	{
		this.modelService = modelService;
		this.flexibleSearchService = flexibleSearchService;
		this.readService = readService;
	}

	@Override
	public IntegrationObjectModel createEmptyIntegrationObject(final CreateIntegrationObjectModalData data)
	{
		return createEmptyIntegrationObject(data.getName(), data.getType());
	}

	@Override
	public IntegrationObjectModel createEmptyIntegrationObject(final CreateIntegrationObjectClassModalData data)
	{
		// An object made from the class dialog takes its direction from ReadService's default
		// instead of from the dialog.
		return createEmptyIntegrationObject(data.getName(), readService.getDefaultIntegrationType());
	}

	private static IntegrationObjectModel createEmptyIntegrationObject(final String code, final IntegrationType type)
	{
		final IntegrationObjectModel integrationObject = new IntegrationObjectModel();
		integrationObject.setCode(code);
		integrationObject.setIntegrationType(type);
		// Starts with an empty set, so callers can add classes without a null check.
		integrationObject.setClasses(new LinkedHashSet<>());
		return integrationObject;
	}

	@Override
	public void persistIntegrationObject(final IntegrationObjectModel integrationObject)
	{
		final Set<IntegrationObjectClassModel> classes = nonNull(integrationObject.getClasses());
		// A new object has nothing stored yet, so the search and removal are skipped.
		if (!modelService.isNew(integrationObject))
		{
			// PKs of the classes the object still holds; an unsaved class contributes a null PK,
			// which matches no stored class, so only stored classes that are absent from the set
			// are dropped.
			final Set<PK> kept = classes.stream().map(ItemModel::getPk).collect(Collectors.toSet());
			final List<IntegrationObjectClassModel> dropped = storedClasses(integrationObject).stream()
					.filter(clazz -> !kept.contains(clazz.getPk())).collect(Collectors.toList());
			removeClasses(dropped);
		}
		// The object goes first, then its classes, then every class's attributes, so a single
		// saveAll covers the whole tree.
		final List<ItemModel> items = new ArrayList<>();
		items.add(integrationObject);
		items.addAll(classes);
		classes.forEach(clazz -> items.addAll(nonNull(clazz.getAttributes())));
		modelService.saveAll(items);
	}

	@Override
	public void deleteIntegrationObject(final IntegrationObjectModel integrationObject)
	{
		// Stored classes and their attributes are removed before the object they refer to.
		removeClasses(storedClasses(integrationObject));
		modelService.remove(integrationObject);
	}

	@Override
	public void persistIORelatedItems(final Collection<? extends ItemModel> items)
	{
		modelService.saveAll(items);
	}

	@Override
	public IntegrationObjectVirtualAttributeDescriptorModel persistVirtualAttributeDescriptor(
			final CreateVirtualAttributeModalData data)
	{
		// For an existing descriptor nothing is written, and an unknown code fails with
		// IllegalArgumentException instead of returning null.
		if (!data.isNewDescriptor())
		{
			final IntegrationObjectVirtualAttributeDescriptorModel existing = readService
					.getVirtualAttributeDescriptor(data.getDescriptorCode());
			if (existing == null)
			{
				throw new IllegalArgumentException("no virtual attribute descriptor of the code " + data.getDescriptorCode());
			}
			return existing;
		}
		final IntegrationObjectVirtualAttributeDescriptorModel descriptor = new IntegrationObjectVirtualAttributeDescriptorModel();
		descriptor.setCode(data.getDescriptorCode());
		descriptor.setLogicLocation(data.getLogicLocation());
		// The dialog's type is turned into a type model by ReadService before the save.
		descriptor.setType(readService.getTypeModel(data.getType()));
		modelService.save(descriptor);
		return descriptor;
	}

	private List<IntegrationObjectClassModel> storedClasses(final IntegrationObjectModel integrationObject)
	{
		// Searches the store by the class's integration object reference, not the in-memory set,
		// so classes already taken out of that set are still found.
		return flexibleSearchService.<IntegrationObjectClassModel> search(
				"SELECT {pk} FROM {" + IntegrationObjectClassModel._TYPECODE + "} WHERE {"
						+ IntegrationObjectClassModel.INTEGRATIONOBJECT + "} = ?integrationObject",
				Collections.singletonMap("integrationObject", integrationObject)).getResult();
	}

	private void removeClasses(final List<IntegrationObjectClassModel> classes)
	{
		// Each class's attributes are removed before the classes themselves.
		classes.forEach(clazz -> modelService.removeAll(nonNull(clazz.getAttributes())));
		modelService.removeAll(classes);
	}

	private static <T> Set<T> nonNull(final Set<T> values)
	{
		return values == null ? Collections.emptySet() : values;
	}
}
