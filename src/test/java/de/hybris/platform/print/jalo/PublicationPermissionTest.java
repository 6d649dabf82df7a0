/*
 * Tests 015's publication rules on jalo items inside a transactional test. The first test checks
 * who may read a page, and then who may write it, as read principals are set on the page's chapter
 * and write principals are added to and taken off the page; admin keeps read access throughout.
 * The second test stores a binary file in a comet configuration under a path and reads it back by
 * that path. Both tests build their items through the create and map helpers at the end.
 */
package de.hybris.platform.print.jalo;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import de.hybris.platform.jalo.Item;
import de.hybris.platform.jalo.JaloSession;
import de.hybris.platform.jalo.security.Principal;
import de.hybris.platform.jalo.type.TypeManager;
import de.hybris.platform.jalo.user.User;
import de.hybris.platform.jalo.user.UserManager;
import de.hybris.platform.print.comet.soap.CometBinary;
import de.hybris.platform.testframework.HybrisJUnit4TransactionalTest;

import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;


/**
 * 015's rules on publications: who may read and write a page (its own readers and writers, then its chapter's; admins
 * always), and the files of a comet configuration that the plug-in writes and reads.
 */
public class PublicationPermissionTest extends HybrisJUnit4TransactionalTest
{
	@Test
	public void pageIsReadableOnlyByReadersOfItsChapterButAlwaysByAdmin() throws Exception
	{
		final User reader = (User) create("Customer", map("uid", "reader"));
		final User other = (User) create("Customer", map("uid", "other"));
		final Publication publication = (Publication) create("Publication", map("code", "pub"));
		final Chapter chapter = (Chapter) create("Chapter", map("id", "c1", "publication", publication));
		final Page page = (Page) create("Page", map("code", "p1", "publication", publication, "chapter", chapter));

		// No read principals are set yet, so a plain customer who is not admin is expected to read
		// both the page and its publication.
		assertTrue(page.isReadable(other));
		assertTrue(publication.isReadable(other));

		// Read rights are set only on the chapter, not on the page, so the checks below show the
		// page taking the chapter's readers: reader passes, other fails, and admin still passes.
		chapter.setReadPrincipals(Collections.<Principal> singletonList(reader));
		assertTrue(page.isReadable(reader));
		assertFalse(page.isReadable(other));
		assertTrue(page.isReadable(UserManager.getInstance().getUserByLogin("admin")));

		// Once the page has a write principal, only that principal may write; after it is removed,
		// other may write again.
		page.addToWritePrincipals(reader);
		assertTrue(page.isWritable(reader));
		assertFalse(page.isWritable(other));
		page.removeFromWritePrincipals(reader);
		assertTrue(page.isWritable(other));
		// The chapter is found by its id "c1"; an id matching no element gives null, not an
		// exception.
		assertEquals(chapter, publication.getPublicationElementById("c1"));
		assertNull(publication.getPublicationElementById("nochapter"));
	}

	@Test
	public void fileWrittenToCometConfigurationIsReadBackAndUnknownFileIsNone() throws Exception
	{
		// The configuration and its file are created with admin as the session user.
		JaloSession.getCurrentSession().setUser(UserManager.getInstance().getUserByLogin("admin"));
		final CometConfiguration configuration = (CometConfiguration) create("CometConfiguration", map("code", "config"));
		final byte[] script = "#include \"basics.h\"".getBytes(StandardCharsets.UTF_8);

		// The CometBinary takes file name, mime type, byte length and content; the length passed
		// is that of the UTF-8 bytes.
		configuration.putBinaryFile("actions/load.crpt", new CometBinary("load.crpt", "text/plain", script.length, script));
		final CometBinary read = configuration.getBinaryFile("actions/load.crpt");
		assertEquals("load.crpt", read.getFilename());
		assertArrayEquals(script, read.getContentBytes());
		// For a path that already holds a file, getOrCreateFile returns that same file and creates
		// no second one.
		assertEquals(configuration.getConfigurationFile("actions/load.crpt"), configuration.getOrCreateFile("actions/load.crpt"));
		assertNull(configuration.getBinaryFile("actions/none.crpt"));
	}

	private static Item create(final String type, final Map<String, Object> values) throws Exception
	{
		// Looks up the composed type by its code and instantiates it with the map, whose keys are
		// attribute qualifiers.
		return TypeManager.getInstance().getComposedType(type).newInstance(values);
	}

	private static Map<String, Object> map(final Object... keysAndValues)
	{
		final Map<String, Object> map = new HashMap<String, Object>();
		// Pairs neighbouring arguments as key and value, so map("code", "pub") gives {code=pub}. A
		// key that is not a String throws ClassCastException, an odd argument count throws
		// ArrayIndexOutOfBoundsException on the last key, and a repeated key keeps the later
		// value.
		for (int i = 0; i < keysAndValues.length; i += 2)
		{
			map.put((String) keysAndValues[i], keysAndValues[i + 1]);
		}
		return map;
	}
}
