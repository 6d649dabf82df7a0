package de.hybris.platform.cockpit.model.referenceeditor.impl;

import de.hybris.platform.cockpit.model.editor.ReferenceUIEditor;
import de.hybris.platform.cockpit.model.editor.impl.AbstractUIEditor;
import de.hybris.platform.cockpit.model.meta.ObjectTemplate;


/**
 * An editor of references: the type of its values (root type), the type whose items may be chosen as values (root
 * search type) and whether a value may be created from the editor.
 */
public abstract class AbstractReferenceUIEditor extends AbstractUIEditor implements ReferenceUIEditor
{
	private ObjectTemplate rootType;
	private ObjectTemplate rootSearchType;
	private boolean allowCreate;

	/**
	 * @return the type of the values
	 */
	public ObjectTemplate getRootType()
	{
		return rootType;
	}

	public void setRootType(final ObjectTemplate rootType)
	{
		this.rootType = rootType;
	}

	/**
	 * @return the type whose items may be chosen as values (the root type if none was set)
	 */
	public ObjectTemplate getRootSearchType()
	{
		return rootSearchType == null ? rootType : rootSearchType;
	}

	public void setRootSearchType(final ObjectTemplate rootSearchType)
	{
		this.rootSearchType = rootSearchType;
	}

	/**
	 * @return whether a value may be created from the editor
	 */
	public boolean isAllowCreate()
	{
		return allowCreate;
	}

	public void setAllowCreate(final boolean allowCreate)
	{
		this.allowCreate = allowCreate;
	}
}
