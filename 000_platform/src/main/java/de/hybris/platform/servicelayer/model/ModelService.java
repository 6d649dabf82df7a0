package de.hybris.platform.servicelayer.model;

import de.hybris.platform.core.PK;
import de.hybris.platform.servicelayer.internal.model.ModelCloningContext;

import java.util.Collection;


/**
 * Creates, reads, saves and removes models. A model and the jalo item of the same PK are one stored object.
 */
public interface ModelService
{
	/**
	 * @return a new model of the class, with the default values of its type
	 */
	<T> T create(Class<T> modelClass);

	/**
	 * @return a new model of the type
	 */
	<T> T create(String typeCode);

	/**
	 * Saves a model: creates its item if it is new, else writes its changed values. Its type's prepare and validate
	 * interceptors run first.
	 */
	void save(Object model);

	void saveAll(Collection<? extends Object> models);

	void saveAll(Object... models);

	/**
	 * Saves every new or changed model that was created or read in this thread's model context.
	 */
	void saveAll();

	/**
	 * Removes the model's item; its type's remove interceptors run first.
	 */
	void remove(Object model);

	void remove(PK pk);

	void removeAll(Collection<? extends Object> models);

	/**
	 * Forgets the model's read and changed values, to read them anew.
	 */
	void refresh(Object model);

	/**
	 * @return a new (unsaved) model of the original's type with the values of the original's unlocalized stored
	 *         attributes
	 */
	<T> T clone(T original);

	/**
	 * @return a clone of the original as {@link #clone(Object)} makes it, which also takes the writable single-valued
	 *         attributes that the type computes instead of storing them, without the attributes that the context skips
	 */
	<T> T clone(T original, ModelCloningContext context);

	/**
	 * @return the model of the item
	 */
	<T> T get(PK pk);

	/**
	 * @return the model of the item, known to be of the type
	 */
	<T> T get(PK pk, String typeCode);

	/**
	 * @return the model of a jalo item
	 */
	<T> T get(Object source);

	/**
	 * @return the given collection with the model of each of the jalo items added, in their order
	 */
	<T extends Collection> T getAll(Collection<? extends Object> sources, T result);

	/**
	 * @return the jalo item of a saved model (of an enum value: the enumeration value item of its type and code)
	 */
	<T> T getSource(Object model);

	/**
	 * @return the value with every jalo item (also in collections and maps) replaced by its model
	 */
	<T> T toModelLayer(Object value);

	/**
	 * @return the value with every model (also in collections and maps) replaced by its jalo item
	 */
	Object toPersistenceLayer(Object value);

	boolean isNew(Object model);

	boolean isModified(Object model);

	boolean isRemoved(Object model);

	/**
	 * @return whether the model's values are those of its item
	 */
	boolean isUpToDate(Object model);

	/**
	 * Takes the model out of the thread's model context: saveAll() won't save it.
	 */
	void detach(Object model);

	void detachAll();

	<T> T getAttributeValue(Object model, String qualifier);

	void setAttributeValue(Object model, String qualifier, Object value);

	/**
	 * @return the code of the model's type
	 */
	String getModelType(Object model);

	/**
	 * @return the jalo class of the type whose model class is given
	 */
	Class getModelTypeClass(Class modelClass);
}
