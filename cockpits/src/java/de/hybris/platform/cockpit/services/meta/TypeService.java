package de.hybris.platform.cockpit.services.meta;

import de.hybris.platform.cockpit.model.meta.BaseType;
import de.hybris.platform.cockpit.model.meta.ObjectTemplate;
import de.hybris.platform.cockpit.model.meta.ObjectType;
import de.hybris.platform.cockpit.model.meta.PropertyDescriptor;
import de.hybris.platform.cockpit.model.meta.TypedObject;
import de.hybris.platform.servicelayer.exceptions.UnknownIdentifierException;

import java.util.Collection;
import java.util.List;


/**
 * The cockpit's types of the platform's items, and the typed objects that the screens work on.
 */
public interface TypeService
{
	/**
	 * @return the typed object of an item (its model, jalo item or PK), the typed object itself if it is one, null for
	 *         null
	 */
	TypedObject wrapItem(Object item);

	/**
	 * @return the typed objects of the items, in their order
	 */
	List<TypedObject> wrapItems(Collection<? extends Object> items);

	/**
	 * @return the models of the typed objects, in their order
	 */
	<T> List<T> unwrapItems(Collection<TypedObject> objects);

	/**
	 * @throws UnknownIdentifierException
	 *            if no composed type has the code
	 */
	BaseType getBaseType(String code);

	ObjectType getObjectType(String code);

	/**
	 * @return the template of the code: the default template of the composed type of the code
	 */
	ObjectTemplate getObjectTemplate(String code);

	/**
	 * @param qualifier
	 *           <code>&lt;type code&gt;.&lt;attribute qualifier&gt;</code>
	 * @return the property of the attribute of the type (or of a super type)
	 * @throws UnknownIdentifierException
	 *            if the type or the attribute is unknown
	 */
	PropertyDescriptor getPropertyDescriptor(String qualifier);

	/**
	 * @return the type code of a property qualifier <code>&lt;type code&gt;.&lt;attribute qualifier&gt;</code>, null if
	 *         it names no type
	 */
	String getTypeCodeFromPropertyQualifier(String qualifier);

	/**
	 * @return the attribute qualifier of a property qualifier <code>&lt;type code&gt;.&lt;attribute qualifier&gt;</code>
	 *         (the part after its last dot)
	 */
	String getAttributeCodeFromPropertyQualifier(String qualifier);

	/**
	 * @param qualifier
	 *           <code>&lt;type code&gt;.&lt;attribute qualifier&gt;</code> or the attribute qualifier alone
	 * @return the property of the attribute as the type has it (the type's own or a super type's)
	 */
	PropertyDescriptor getPropertyDescriptor(ObjectType type, String qualifier);

	/**
	 * @return whether the item of the typed object is stored and not removed since (false for null)
	 */
	boolean checkItemAlive(TypedObject item);
}
