<%@ page contentType="text/html; charset=UTF-8" import="java.util.*, org.apache.commons.lang.StringEscapeUtils, de.hybris.platform.mobileservices.hmc.QRCodeDeeplinkChip" %>
<% QRCodeDeeplinkChip chip = (QRCodeDeeplinkChip) request.getAttribute("chip"); Map<String, String> campaigns = chip.getCampaigns(); %>
<fieldset id="qrcodedeeplink">
	<legend><%= StringEscapeUtils.escapeHtml(chip.localized("title")) %></legend>
	<table class="barcodes">
	<% for (Map.Entry<String, String> campaign : campaigns.entrySet()) { boolean exists = chip.barcodeExists(campaign.getKey());
		String url = exists ? chip.barcode(campaign.getKey()) : null; %>
		<tr data-campaign="<%= campaign.getKey() %>"><th><%= StringEscapeUtils.escapeHtml(String.valueOf(campaign.getValue())) %></th>
		<td class="barcode"><%= !exists ? StringEscapeUtils.escapeHtml(chip.localized("nobarcode"))
			: url == null || url.isEmpty() ? StringEscapeUtils.escapeHtml(chip.localized("barcodemade"))
			: "<img src=\"" + StringEscapeUtils.escapeHtml(url) + "\" alt=\"" + StringEscapeUtils.escapeHtml(chip.localized("barcode")) + "\"/>" %></td></tr>
	<% } %>
	</table>
	<label><%= StringEscapeUtils.escapeHtml(chip.localized("campaign")) %>
		<select name="<%= QRCodeDeeplinkChip.DEEPLINK %>"><option value=""><%= StringEscapeUtils.escapeHtml(chip.localized("nocampaign")) %></option>
		<% for (Map.Entry<String, String> campaign : campaigns.entrySet()) { %>
			<option value="<%= campaign.getKey() %>"><%= StringEscapeUtils.escapeHtml(String.valueOf(campaign.getValue())) %></option>
		<% } %></select></label>
	<button type="submit" name="<%= QRCodeDeeplinkChip.GENERATE %>" value="generate"><%= StringEscapeUtils.escapeHtml(chip.localized("generate")) %></button>
	<button type="submit" name="<%= QRCodeDeeplinkChip.REGENERATE %>" value="regenerate"><%= StringEscapeUtils.escapeHtml(chip.localized("regenerate")) %></button>
</fieldset>
