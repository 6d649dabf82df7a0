/*
 * Turns platform items into the cockpit's typed objects and back, and resolves type codes and
 * property qualifiers into cockpit types and property descriptors. wrapItem gets a model from the
 * model service, then types it through getBaseType with the model's type code; getObjectType and
 * getObjectTemplate return that same ItemType. Property qualifiers are split at their last dot. A
 * slash before that dot marks a classification attribute, found through the classification system
 * and catalog version services from the application context; otherwise the qualifier names an
 * attribute of a composed type. The platform type service and the model service must be set before
 * use.
 */
package de.hybris.platform.cockpit.services.meta.impl;

import de.hybris.platform.catalog.CatalogVersionService;
import de.hybris.platform.catalog.enums.ClassificationAttributeTypeEnum;
import de.hybris.platform.catalog.model.classification.ClassAttributeAssignmentModel;
import de.hybris.platform.classification.ClassificationSystemService;
import de.hybris.platform.cockpit.model.meta.BaseType;
import de.hybris.platform.cockpit.model.meta.ObjectTemplate;
import de.hybris.platform.cockpit.model.meta.ObjectType;
import de.hybris.platform.cockpit.model.meta.PropertyDescriptor;
import de.hybris.platform.cockpit.model.meta.TypedObject;
import de.hybris.platform.cockpit.model.meta.impl.ClassAttributePropertyDescriptor;
import de.hybris.platform.cockpit.model.meta.impl.ItemAttributePropertyDescriptor;
import de.hybris.platform.cockpit.model.meta.impl.ItemModelTypedObject;
import de.hybris.platform.cockpit.model.meta.impl.ItemType;
import de.hybris.platform.cockpit.services.meta.TypeService;
import de.hybris.platform.core.PK;
import de.hybris.platform.core.Registry;
import de.hybris.platform.core.model.ItemModel;
import de.hybris.platform.servicelayer.exceptions.ModelLoadingException;
import de.hybris.platform.servicelayer.exceptions.UnknownIdentifierException;
import de.hybris.platform.servicelayer.model.ModelService;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.springframework.beans.factory.annotation.Required;


/**
 * The cockpit's type service on the platform's type and model services: a base type is a composed type, an item's
 * typed object has the type of its model's composed type.
 */
public class TypeServiceImpl implements TypeService
{
	private de.hybris.platform.servicelayer.type.TypeService platformTypeService;
	private ModelService modelService;

	@Override
	public TypedObject wrapItem(final Object item)
	{
		if (item == null || item instanceof TypedObject)
		{
			return (TypedObject) item;
		}
		// A model is used as it is, a PK is loaded by the model service, and any other object is
		// handed to modelService.get as the item to read a model from.
		final ItemModel model = item instanceof ItemModel ? (ItemModel) item
				: item instanceof PK ? modelService.<ItemModel> get((PK) item) : modelService.<ItemModel> get(item);
		// The type comes from the model's own type code, so a model of a sub type is wrapped with
		// the sub type.
		return new ItemModelTypedObject(model, getBaseType(modelService.getModelType(model)));
	}

	@Override
	public List<TypedObject> wrapItems(final Collection<? extends Object> items)
	{
		// Each element goes through wrapItem, so a null element becomes a null entry and the list
		// keeps the input's order and size.
		final List<TypedObject> wrapped = new ArrayList<TypedObject>(items.size());
		for (final Object item : items)
		{
			wrapped.add(wrapItem(item));
		}
		return wrapped;
	}

	@Override
	public <T> List<T> unwrapItems(final Collection<TypedObject> objects)
	{
		final List<T> items = new ArrayList<T>(objects.size());
		for (final TypedObject object : objects)
		{
			// The cast is unchecked: a wrong T only fails where the caller reads an element.
			items.add((T) object.getObject());
		}
		return items;
	}

	@Override
	public BaseType getBaseType(final String code)
	{
		// Each call builds a new ItemType, so callers can't rely on getting the same instance
		// twice.
		return new ItemType(platformTypeService.getComposedTypeForCode(code), platformTypeService);
	}

	@Override
	public ObjectType getObjectType(final String code)
	{
		return getBaseType(code);
	}

	@Override
	public ObjectTemplate getObjectTemplate(final String code)
	{
		// The cast holds because getBaseType always returns an ItemType.
		return (ItemType) getBaseType(code);
	}

	@Override
	public PropertyDescriptor getPropertyDescriptor(final String qualifier)
	{
		final int dot = qualifier.lastIndexOf('.');
		// No dot (-1) or a leading dot (0) leaves no type part, e.g. "Product" or ".name".
		if (dot <= 0)
		{
			throw new UnknownIdentifierException("no property qualifier (type.attribute): " + qualifier);
		}
		// The backward search from the dot finds only slashes in the type part, and one at index 0
		// doesn't count. In "Sys/1.0/shoes.size" the last dot is the one before "size", so the dot
		// in the version stays in the class path.
		if (qualifier.lastIndexOf('/', dot) > 0)
		{
			return getClassAttributePropertyDescriptor(qualifier, dot);
		}
		// the type's code as the type system spells it, so that a qualifier in any case names the same property
		final String typeCode = platformTypeService.getComposedTypeForCode(qualifier.substring(0, dot)).getCode();
		return new ItemAttributePropertyDescriptor(typeCode, platformTypeService.getAttributeDescriptor(typeCode,
				qualifier.substring(dot + 1)));
	}

	/**
	 * @return the property of a classification attribute, whose qualifier is
	 *         <code>&lt;system&gt;/&lt;version&gt;/&lt;class&gt;.&lt;attribute&gt;</code>
	 */
	private PropertyDescriptor getClassAttributePropertyDescriptor(final String qualifier, final int dot)
	{
		// The class path must split into exactly system id, version and class code, e.g.
		// "Sys/1.0/shoes" gives "Sys", "1.0" and "shoes", with "size" as the attribute.
		final String[] classPath = qualifier.substring(0, dot).split("/");
		if (classPath.length != 3)
		{
			throw new UnknownIdentifierException("no classification attribute qualifier (system/version/class.attribute): "
					+ qualifier);
		}
		// The catalog version of the system id and version is looked up first; the assignment is
		// then found by class code and attribute code within it.
		final ClassAttributeAssignmentModel assignment = Registry.getApplicationContext()
				.getBean("classificationSystemService", ClassificationSystemService.class).getAttributeAssignment(
						Registry.getApplicationContext().getBean("catalogVersionService", CatalogVersionService.class)
								.getCatalogVersion(classPath[0], classPath[1]), classPath[2], qualifier.substring(dot + 1));
		final ClassificationAttributeTypeEnum type = assignment.getAttributeType();
		// Number, boolean, enum and date attributes get their own editor types; any other
		// attribute type, null included, is edited as TEXT.
		final String editorType = ClassificationAttributeTypeEnum.NUMBER.equals(type) ? "DECIMAL"
				: ClassificationAttributeTypeEnum.BOOLEAN.equals(type) ? "BOOLEAN"
						: ClassificationAttributeTypeEnum.ENUM.equals(type) ? "ENUM"
								: ClassificationAttributeTypeEnum.DATE.equals(type) ? "DATE" : "TEXT";
		return new ClassAttributePropertyDescriptor(qualifier, assignment.getPk(),
				assignment.getClassificationAttribute().getName(), editorType);
	}

	@Override
	public String getTypeCodeFromPropertyQualifier(final String qualifier)
	{
		// This follows the same dot rule as getPropertyDescriptor, e.g. "Product.name" gives
		// "Product", while "name" and ".name" give null.
		final int dot = qualifier.lastIndexOf('.');
		return dot <= 0 ? null : qualifier.substring(0, dot);
	}

	@Override
	public String getAttributeCodeFromPropertyQualifier(final String qualifier)
	{
		// Without a dot lastIndexOf gives -1, so the whole qualifier is returned.
		return qualifier.substring(qualifier.lastIndexOf('.') + 1);
	}

	@Override
	public PropertyDescriptor getPropertyDescriptor(final ObjectType type, final String qualifier)
	{
		// Any type part of the qualifier is dropped: the attribute is always read from the given
		// type, so "Media.code" with a Product type gives Product's code attribute.
		final String attributeQualifier = qualifier.substring(qualifier.lastIndexOf('.') + 1);
		return new ItemAttributePropertyDescriptor(type.getCode(), platformTypeService.getAttributeDescriptor(type.getCode(),
				attributeQualifier));
	}

	/**
	 * An item is alive while its model has a PK that the database still holds and the model service didn't remove it.
	 */
	@Override
	public boolean checkItemAlive(final TypedObject item)
	{
		if (item == null || !(item.getObject() instanceof ItemModel))
		{
			return false;
		}
		final ItemModel model = (ItemModel) item.getObject();
		// A model never saved has no PK. A model that the model service removed fails here, before
		// any database load is tried.
		if (model.getPk() == null || modelService.isRemoved(model))
		{
			return false;
		}
		try
		{
			// Loading by PK checks that the database still holds the item; a load that fails
			// counts as not alive.
			return modelService.get(model.getPk()) != null;
		}
		catch (final ModelLoadingException e)
		{
			return false;
		}
	}

	@Required
	public void setPlatformTypeService(final de.hybris.platform.servicelayer.type.TypeService platformTypeService)
	{
		this.platformTypeService = platformTypeService;
	}

	@Required
	public void setModelService(final ModelService modelService)
	{
		this.modelService = modelService;
	}
}
