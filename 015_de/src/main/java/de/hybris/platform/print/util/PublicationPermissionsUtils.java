/*
 * Filters publications and publication components down to those a principal can read, and pushes
 * read and write principal changes from a publication or chapter down to its chapters and pages.
 * The filters wrap an isReadable check in a commons-collections Predicate and hand it to
 * CollectionUtils.select; the overloads without a principal use the current session user.
 * Propagation walks the tree depth-first and, for each child, compares the parent's current
 * principal lists with the new lists in the map, removing what was dropped and adding what is new.
 * It has to run before the parent's own lists are updated, because afterwards the current and new
 * lists would be equal and nothing would change.
 */
package de.hybris.platform.print.util;

import de.hybris.platform.jalo.JaloSession;
import de.hybris.platform.jalo.security.Principal;
import de.hybris.platform.print.jalo.Chapter;
import de.hybris.platform.print.jalo.Page;
import de.hybris.platform.print.jalo.Publication;
import de.hybris.platform.print.jalo.PublicationComponent;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.collections.Predicate;
import org.apache.log4j.Logger;

/**
 * Utility class around publication read permissions
 *
 */
public class PublicationPermissionsUtils {

	private static final Logger log = Logger.getLogger(PublicationPermissionsUtils.class.getName());

	/**
	 * Builds a new collection holding only the publications readable by the principal, in the
	 * input's iteration order; the input collection is left as it is.
	 */
	public static Collection<Publication> getReadablePublications(final Collection<Publication> publications, final Principal principal) {
		return CollectionUtils.select(publications, getReadablePublicationPredicator(principal));
	}

	public static Collection<Publication> getReadablePublications(final Collection<Publication> publications) {
		// The principal is the user of the current Jalo session.
		return getReadablePublications(publications, JaloSession.getCurrentSession().getUser());
	}




	public static Collection<PublicationComponent> getReadablePublicationComponents(
			final Collection<? extends PublicationComponent> publicationComponents, final Principal principal) {
		// The wildcard parameter lets a list of chapters or pages be passed directly.
		return CollectionUtils.select(publicationComponents, getReadablePublicationComponentPredicator(principal));

	}

	public static Collection<PublicationComponent> getReadablePublicationComponents(
			final Collection<? extends PublicationComponent> publicationComponents) {
		return getReadablePublicationComponents(publicationComponents, JaloSession.getCurrentSession().getUser());
	}

	/**
	 * Any element that is not a Publication evaluates to false, so it is dropped rather than
	 * causing a ClassCastException.
	 */
	public static Predicate getReadablePublicationPredicator(final Principal principal) {
		return new Predicate() {
			@Override
			@SuppressWarnings("unused")
			public boolean evaluate(final Object object) {
				if ((object instanceof Publication) && ((Publication) object).isReadable(principal)) {
					return true;
				} else {
					return false;
				}
			}
		};
	}

	/**
	 * Like the publication predicate, but accepts any PublicationComponent, such as a chapter or a
	 * page.
	 */
	public static Predicate getReadablePublicationComponentPredicator(final Principal principal) {
		return new Predicate() {
			@Override
			@SuppressWarnings("unused")
			public boolean evaluate(final Object object) {
				if ((object instanceof PublicationComponent) && ((PublicationComponent) object).isReadable(principal)) {
					return true;
				} else {
					return false;
				}
			}
		};
	}

	/**
	 * Each level compares its own current principals with the same map values, so every
	 * sub-chapter and page at any depth ends up with the principals from the map.
	 */
	public static void addRemoveDependentPermissions(final Chapter chapter, final Map currentValues) {

		final List<Principal> currentReaders = chapter.getReadPrincipals();
		final List<Principal> currentWriters = chapter.getWritePrincipals();
		// Keys are looked up lowercased ("readprincipals", "writeprincipals"); a missing key gives
		// null, which addRemovePermissions treats as "keep the current list".
		final List<Principal> readers = (List<Principal>) currentValues.get("readPrincipals".toLowerCase());
		final List<Principal> writers = (List<Principal>) currentValues.get("writePrincipals".toLowerCase());

		for (final Chapter subChapter : chapter.getSubChapters()) {
			addRemoveDependentPermissions(subChapter, currentValues);
			// The sub-chapter is recursed into before it is changed, so its own children are
			// compared against the sub-chapter's unchanged lists.
			addRemovePermissions(subChapter, currentWriters, writers, currentReaders, readers);

		}

		// Pages have no children, so they only get the parent chapter's changes.
		for (final Page page : chapter.getPages()) {
			addRemovePermissions(page, currentWriters, writers, currentReaders, readers);
		}
	}

	/**
	 * Entry point for a whole publication: root chapters are handled exactly as sub-chapters are
	 * handled in the chapter overload.
	 */
	public static void addRemoveDependentPermissions(final Publication publication, final Map currentValues) {

		final List<Principal> currentReaders = publication.getReadPrincipals();
		final List<Principal> currentWriters = publication.getWritePrincipals();
		final List<Principal> readers = (List<Principal>) currentValues.get("readPrincipals".toLowerCase());
		final List<Principal> writers = (List<Principal>) currentValues.get("writePrincipals".toLowerCase());

		for (final Chapter rootChapter : publication.getRootChapters()) {
			addRemoveDependentPermissions(rootChapter, currentValues);
			addRemovePermissions(rootChapter, currentWriters, writers, currentReaders, readers);

		}
	}

	/**
	 * Applies only the difference between the parent's current and new lists. Example: current
	 * writers [A, B] and new writers [B, C] remove A from the component and add C, while B is left
	 * alone. Principals that appear only on the component are never touched.
	 */
	private static void addRemovePermissions(final PublicationComponent publicationComponent,
			final List<Principal> currentWriters, final List<Principal> writers, final List<Principal> currentReaders,
			final List<Principal> readers) {
		List<Principal> correctWriters = writers;
		List<Principal> correctReaders = readers;

		// A null new list is replaced by the current one, so both differences are empty and that
		// permission kind stays unchanged.
		if (correctWriters == null) {
			correctWriters = currentWriters;
		}

		if (correctReaders == null) {
			correctReaders = currentReaders;
		}

		/* remove writers and readers that are no longer present */
		for (final Object writer : removeAll(currentWriters, correctWriters)) {
			publicationComponent.removeFromWritePrincipals((Principal) writer);
		}

		for (final Object reader : removeAll(currentReaders, correctReaders)) {
			publicationComponent.removeFromReadPrincipals((Principal) reader);
		}

		/* add new writers and readers */
		for (final Object writer : removeAll(correctWriters, currentWriters)) {
			publicationComponent.addToWritePrincipals((Principal) writer);
		}

		for (final Object reader : removeAll(correctReaders, currentReaders)) {
			publicationComponent.addToReadPrincipals((Principal) reader);
		}
	}

	/**
	 * Returns a copy of principals without every element that removeAll contains (compared with
	 * equals); neither input list is modified, and duplicates that are not matched are kept.
	 */
	private static Collection<Principal> removeAll(final Collection<Principal> principals, final Collection<Principal> removeAll) {
		final Collection<Principal> resultCollection = new ArrayList<Principal>(principals);
		final Iterator<Principal> iterator = resultCollection.iterator();

		while (iterator.hasNext()) {
			if (removeAll.contains(iterator.next())) {
				iterator.remove();
			}
		}

		return resultCollection;
	}
}
