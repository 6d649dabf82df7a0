<%@ page contentType="text/html; charset=UTF-8" import="java.util.*, org.apache.commons.lang.StringEscapeUtils, de.hybris.platform.hmc.generic.GenericHelper, de.hybris.platform.jalo.media.Media, de.hybris.platform.voucher.hmc.VoucherCodeGeneratorChip, de.hybris.platform.voucher.jalo.SerialVoucher" %>
<% VoucherCodeGeneratorChip chip = (VoucherCodeGeneratorChip) request.getAttribute("chip");
	SerialVoucher voucher = (SerialVoucher) GenericHelper.getItemChip(chip).getItem();
	Collection<Media> codes = voucher.getCodes() == null ? Collections.<Media>emptyList() : voucher.getCodes(); %>
<fieldset id="vouchercodegenerator">
	<legend><%= chip.getDisplayState().getLocalizedString("voucher.codes") %></legend>
	<ul class="vouchercodes">
	<% for (Media media : codes) { %>
		<li data-pk="<%= media.getPK() %>"><%= StringEscapeUtils.escapeHtml(media.getCode()) %>
		<pre class="codes"><%= media.hasData() ? StringEscapeUtils.escapeHtml(new String(media.getData(), "UTF-8")) : "" %></pre></li>
	<% } %>
	</ul>
	<label><%= chip.getDisplayState().getLocalizedString("voucher.quantity") %>
		<input type="text" name="<%= VoucherCodeGeneratorChip.QUANTITY %>" value="1"></label>
	<button type="submit" name="<%= VoucherCodeGeneratorChip.GENERATE %>" value="generate"><%= chip.getDisplayState().getLocalizedString("voucher.generate") %></button>
</fieldset>
