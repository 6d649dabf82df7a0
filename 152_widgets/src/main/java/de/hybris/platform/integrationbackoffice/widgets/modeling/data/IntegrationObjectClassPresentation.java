package de.hybris.platform.integrationbackoffice.widgets.modeling.data;

import de.hybris.platform.integrationbackoffice.widgets.common.data.IntegrationFilterState;
import de.hybris.platform.integrationbackoffice.widgets.modeling.builders.IOClassDataStructureBuilder;
import de.hybris.platform.integrationbackoffice.widgets.modeling.data.dto.IntegrationClassMapKeyDTO;
import de.hybris.platform.integrationservices.model.IntegrationObjectModel;

import java.util.ArrayList;
import java.util.List;

import org.zkoss.zk.ui.Session;
import org.zkoss.zk.ui.Sessions;
import org.zkoss.zul.Listbox;
import org.zkoss.zul.Tree;


/**
 * What the class modeling widgets of a user's session share (bean <code>editorClassPresentation</code>): the integration
 * object being edited, the class chosen in the tree, the attributes of the tree's classes with the user's choices, the
 * filter, whether the user may edit and has changed something, the tree and list components, and the classes an
 * integration object can start from. The bean is one; the values are kept in the user's ZK session.
 */
public class IntegrationObjectClassPresentation
{
	private static final String SESSION_ATTRIBUTE = IntegrationObjectClassPresentation.class.getName();

	private IOClassDataStructureBuilder classDataStructureBuilder;

	/**
	 * The values of one session.
	 */
	private static class State
	{
		private IntegrationObjectModel selectedIntegrationObject;
		private IntegrationClassMapKeyDTO selectedClassInstance;
		private IntegrationObjectClassDefinition currentAttributesMap = new IntegrationObjectClassDefinition();
		private IntegrationFilterState filterState = IntegrationFilterState.SHOW_ALL;
		private List<Class<?>> availableRootClassesForClassModeling = new ArrayList<>();
		private boolean editModeFlag;
		private boolean modified;
		private Tree classTree;
		private Listbox attributesListbox;
	}

	private State state()
	{
		final Session session = Sessions.getCurrent();
		State state = (State) session.getAttribute(SESSION_ATTRIBUTE);
		if (state == null)
		{
			state = new State();
			session.setAttribute(SESSION_ATTRIBUTE, state);
		}
		return state;
	}

	/**
	 * @return whether the integration object being edited has a root class
	 */
	public boolean hasRoot()
	{
		return state().selectedIntegrationObject != null && state().selectedIntegrationObject.getRootClass() != null;
	}

	/**
	 * Adds the class of the key with all its attributes to the current definition, unless it holds the key already.
	 */
	public void buildEntryFromKeyDTOInCurrentDefinition(final IntegrationClassMapKeyDTO key)
	{
		getCurrentAttributesMap().getDefinitionMap().computeIfAbsent(key, classDataStructureBuilder::populateAttributes);
	}

	public IntegrationObjectModel getSelectedIntegrationObject()
	{
		return state().selectedIntegrationObject;
	}

	public void setSelectedIntegrationObject(final IntegrationObjectModel selectedIntegrationObject)
	{
		state().selectedIntegrationObject = selectedIntegrationObject;
	}

	public IntegrationClassMapKeyDTO getSelectedClassInstance()
	{
		return state().selectedClassInstance;
	}

	public void setSelectedClassInstance(final IntegrationClassMapKeyDTO selectedClassInstance)
	{
		state().selectedClassInstance = selectedClassInstance;
	}

	public IntegrationObjectClassDefinition getCurrentAttributesMap()
	{
		return state().currentAttributesMap;
	}

	public void setCurrentAttributesMap(final IntegrationObjectClassDefinition currentAttributesMap)
	{
		state().currentAttributesMap = currentAttributesMap;
	}

	public IntegrationFilterState getFilterState()
	{
		return state().filterState;
	}

	public void setFilterState(final IntegrationFilterState filterState)
	{
		state().filterState = filterState;
	}

	public List<Class<?>> getAvailableRootClassesForClassModeling()
	{
		return state().availableRootClassesForClassModeling;
	}

	public void setAvailableRootClassesForClassModeling(final List<Class<?>> availableRootClassesForClassModeling)
	{
		state().availableRootClassesForClassModeling = availableRootClassesForClassModeling;
	}

	public boolean isEditModeFlag()
	{
		return state().editModeFlag;
	}

	public void setEditModeFlag(final boolean editModeFlag)
	{
		state().editModeFlag = editModeFlag;
	}

	public boolean isModified()
	{
		return state().modified;
	}

	public void setModified(final boolean modified)
	{
		state().modified = modified;
	}

	public Tree getClassTree()
	{
		return state().classTree;
	}

	public void setClassTree(final Tree classTree)
	{
		state().classTree = classTree;
	}

	public Listbox getAttributesListbox()
	{
		return state().attributesListbox;
	}

	public void setAttributesListbox(final Listbox attributesListbox)
	{
		state().attributesListbox = attributesListbox;
	}

	public void setClassDataStructureBuilder(final IOClassDataStructureBuilder classDataStructureBuilder)
	{
		this.classDataStructureBuilder = classDataStructureBuilder;
	}
}
