/*
 * Checks createAttachment against what is actually stored. setUp saves a customer and a ticket
 * that refers to it, and each test reads that customer back from the ticket and passes it as the
 * uploading user. The first test finds the attachment with a FlexibleSearch on the media owner and
 * compares its file name, mime type and bytes. The second expects two uploads of identical input
 * to get different codes. The third expects a null user to be rejected.
 */
package de.hybris.platform.ticket.service;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import de.hybris.platform.core.Registry;
import de.hybris.platform.core.model.media.MediaModel;
import de.hybris.platform.core.model.user.CustomerModel;
import de.hybris.platform.core.model.user.UserModel;
import de.hybris.platform.servicelayer.media.MediaService;
import de.hybris.platform.servicelayer.model.ModelService;
import de.hybris.platform.servicelayer.search.FlexibleSearchService;
import de.hybris.platform.testframework.HybrisJUnit4TransactionalTest;
import de.hybris.platform.ticket.model.CsTicketModel;

import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;


/**
 * The ticket attachments service of the started tenant stores a file that the customer of a ticket (a type of the
 * ticket system) uploads as a new media owned by that customer, with the file's name, mime type and data.
 */
public class TicketAttachmentsServiceTest extends HybrisJUnit4TransactionalTest
{
	/**
	 * Fixed UTF-8 bytes, compared byte for byte with what the media service returns.
	 */
	private static final byte[] DATA = "the parcel arrived broken".getBytes(StandardCharsets.UTF_8);

	private ModelService modelService;
	private MediaService mediaService;
	private FlexibleSearchService flexibleSearchService;
	private TicketAttachmentsService ticketAttachmentsService;

	private CsTicketModel ticket;

	@Before
	public void setUp()
	{
		modelService = (ModelService) Registry.getApplicationContext().getBean("modelService");
		mediaService = (MediaService) Registry.getApplicationContext().getBean("mediaService");
		flexibleSearchService = (FlexibleSearchService) Registry.getApplicationContext().getBean("flexibleSearchService");
		ticketAttachmentsService = (TicketAttachmentsService) Registry.getApplicationContext().getBean("ticketAttachmentsService");

		final CustomerModel customer = modelService.create(CustomerModel.class);
		customer.setUid("ticket-customer@example.com");
		modelService.save(customer);
		// The customer is saved before the ticket, so the ticket's CUSTOMER reference points to a
		// stored item.
		ticket = modelService.create(CsTicketModel.class);
		modelService.setAttributeValue(ticket, CsTicketModel.TICKETID, "T-1");
		modelService.setAttributeValue(ticket, CsTicketModel.CUSTOMER, customer);
		modelService.save(ticket);
	}

	@Test
	public void anAttachmentBecomesAMediaOfTheTicketsUser() throws Exception
	{
		// The customer is read through the ticket, so the test uses exactly the user the ticket
		// refers to.
		final UserModel customer = modelService.getAttributeValue(ticket, CsTicketModel.CUSTOMER);

		final MediaModel attachment = ticketAttachmentsService.createAttachment("damage.txt", "text/plain", DATA, customer);

		// Querying by owner and comparing with a one-element list shows that the customer owns
		// this media and no other.
		final List<MediaModel> medias = flexibleSearchService.<MediaModel> search(
				"SELECT {pk} FROM {Media} WHERE {owner} = ?customer", Map.of("customer", customer)).getResult();
		assertEquals(List.of(attachment), medias);
		assertEquals("damage.txt", attachment.getRealFileName());
		assertEquals("text/plain", attachment.getMime());
		// Reading through the media service checks the stored data, not only the model's fields.
		assertArrayEquals(DATA, mediaService.getDataFromMedia(attachment));
	}

	@Test
	public void eachAttachmentIsAMediaOfItsOwn()
	{
		final UserModel customer = modelService.getAttributeValue(ticket, CsTicketModel.CUSTOMER);

		final MediaModel first = ticketAttachmentsService.createAttachment("a.txt", "text/plain", DATA, customer);
		final MediaModel second = ticketAttachmentsService.createAttachment("a.txt", "text/plain", DATA, customer);

		// Same name, type and data twice; distinct codes show that a separate media is made each
		// time rather than one reused by file name.
		assertNotEquals(first.getCode(), second.getCode());
	}

	@Test(expected = IllegalArgumentException.class)
	public void anAttachmentNeedsTheUserWhoUploadsIt()
	{
		// The expected exception is declared on the annotation, so the test passes only if this
		// call throws IllegalArgumentException.
		ticketAttachmentsService.createAttachment("a.txt", "text/plain", DATA, null);
	}
}
