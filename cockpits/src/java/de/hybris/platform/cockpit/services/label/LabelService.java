package de.hybris.platform.cockpit.services.label;

import de.hybris.platform.cockpit.model.meta.TypedObject;


/**
 * The labels, descriptions and icons that the screens show of objects, from the label provider of the object's type
 * (or its nearest super type that has one).
 */
public interface LabelService
{
	/**
	 * @return the label of the object in the session's language
	 */
	String getObjectTextLabel(TypedObject object);

	/**
	 * @see #getObjectTextLabel(TypedObject)
	 */
	String getObjectTextLabelForTypedObject(TypedObject object);

	String getObjectDescription(TypedObject object);

	/**
	 * @return the path of the object's icon, null for none
	 */
	String getObjectIconPath(TypedObject object);

	/**
	 * @see #getObjectDescription(TypedObject)
	 */
	String getObjectDescriptionForTypedObject(TypedObject object);

	/**
	 * @see #getObjectIconPath(TypedObject)
	 */
	String getObjectIconPathForTypedObject(TypedObject object);
}
