/*
 * Declares the publication operations of the print cockpit: listing, loading, creating, cloning
 * and deleting publications, chapters, pages and placements, plus state lists, code generation,
 * templates, a recently-opened list, permission checks and navigation between parent and child
 * elements. Only signatures are given, so callers depend on whichever implementation is supplied.
 * The cloning methods take the target publication together with the target parent, so a clone's
 * destination is named apart from its source.
 */
package de.hybris.platform.printcockpit.model.publication;

import de.hybris.platform.cockpit.model.meta.TypedObject;
import de.hybris.platform.core.HybrisEnumValue;
import de.hybris.platform.core.PK;
import de.hybris.platform.core.model.ItemModel;
import de.hybris.platform.jalo.security.Principal;
import de.hybris.platform.print.model.ChapterModel;
import de.hybris.platform.print.model.CometConfigurationModel;
import de.hybris.platform.print.model.GridModel;
import de.hybris.platform.print.model.ItemPlacementModel;
import de.hybris.platform.print.model.PageModel;
import de.hybris.platform.print.model.PlaceholderTemplateModel;
import de.hybris.platform.print.model.PlacementModel;
import de.hybris.platform.print.model.PublicationModel;
import de.hybris.platform.printcockpit.model.general.impl.ListSearchResult;

import java.util.Collection;
import java.util.List;
import java.util.Map;

public interface PublicationService
{
	/**
	 * Interface fields are implicitly static and final, so this limit of 10 is one shared value
	 * for every implementation and caller.
	 */
	public static final int MAX_RECENTLY = 10;

	List<PublicationModel> getExistingPublications(boolean excludeRecycleBin);

	PublicationModel loadPublication(PublicationModel pub);

	PublicationModel loadPublicationForChooser(PK pk);

	void deletePublication(PublicationModel pub);

	/**
	 * The list is typed as Object, so callers may pass items of differing types in one call.
	 */
	void deleteElements(final List<Object> toDelete);

	List<HybrisEnumValue> getAvailablePublicationStates();

	List<HybrisEnumValue> getAvailableChapterStates();

	List<HybrisEnumValue> getAvailablePageStates();

	List<HybrisEnumValue> getAvailablePlacementStates();

	List<HybrisEnumValue> getAvailableFileHandlingModes();

	ItemPlacementModel createPlacement(PageModel page, ItemModel item);

	PublicationModel createPublication();

	PublicationModel createPublication(PublicationModel copyFrom);

	/**
	 * Sizes are plain ints; any further values are passed through the string-keyed paramMap.
	 */
	PublicationModel createPublication(int width2, int height2, Map<String, Object> paramMap);

	ChapterModel createChapter(PublicationModel publication);

	PageModel createPage(PublicationModel publication, ChapterModel chapter);

	public PlacementModel clonePlacement(PublicationModel targetPublication, PageModel targetPage, PlacementModel placementToClone);

	public ChapterModel cloneChapter(PublicationModel targetPublication, ChapterModel targetParent, ChapterModel chapter);

	public PageModel clonePage(PublicationModel targetPublication, ChapterModel targetChapter, PageModel page);

	ListSearchResult convertSearchResult(ListSearchResult searchResult, PublicationModel currentPublication);

	String autoCreateCodeString(Class clazz, String baseCode, PublicationModel publication);

	List<String> getAvailablePlaceholderTemplates();

	PlaceholderTemplateModel loadTemplate(final String code);

	List<PublicationModel> getRecentlyOpened();

	void addRecentlyOpened(PublicationModel publication);

	CometConfigurationModel getDefaultCometConfiguration();

	boolean checkAccessPermission(ItemModel item, String right, boolean allowCascade);

	/** @deprecated */
	@Deprecated
	boolean isWritable(ItemModel item);

	/**
	 * Overload with an explicit lookAtSubnodes flag, unlike the deprecated single-argument form
	 * above.
	 */
	boolean isWritable(ItemModel item, boolean lookAtSubnodes);

	/** @deprecated */
	@Deprecated
	boolean isReadable(ItemModel item, Principal currentUser);

	<T extends ItemModel, C extends Collection<T>> C getReadableElements(C source);

	/**
	 * Returns nothing, so any result must come back as entries in the map the caller passes in.
	 */
	void getDefaultPageAttributeValuesMap(Map<String, Object> values);

	boolean isCodeInUse(PublicationModel pub, String code);

	boolean mustFixPlacements(PageModel model, GridModel grid, HybrisEnumValue chosenGroup);

	void autoAssignPlacements(PageModel page);

	List<Object> getAllRegisteredElements(PublicationModel publication);

	Collection<PageModel> getAllPages(Collection<ChapterModel> chapters);

	Collection<PlacementModel> getAllPlacements(Collection<PageModel> pages);

	/**
	 * Takes an untyped Object, so callers may pass any element without casting first.
	 */
	ItemModel getParent(Object child);

	Collection<ItemModel> getChildren(Object parent);

	boolean isSubelement(TypedObject parent, TypedObject child);
}
