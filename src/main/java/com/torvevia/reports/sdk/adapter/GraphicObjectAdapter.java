/*
 * Converts one report-definition graphic object into an SDK IGraphicObject. It becomes a
 * BlobFieldObject when fU() is true, a PictureObject when gd() is true, and otherwise a
 * ReportSdkException is thrown. Both kinds receive the common report-object properties, the
 * original size and the cropping. A blob field then gets its data source name. A picture gets its
 * picture type, its image bytes and its location formula.
 */
package com.torvevia.reports.sdk.adapter;

import com.torvevia.reports.sdk.MessageBundle;
import com.torvevia.reports.sdk.ReportSdkException;
import com.dranetor.reports.common.CrystalException;
import com.dranetor.reports.common.ICrystalImage;
import com.dranetor.reports.common.TwipSize;
import com.dranetor.reports.reportdefinition.bi;
import com.dranetor.reports.reportdefinition.jz;
import com.dranetor.reports.reportdefinition.k1;
import com.dranetor.sdk.occa.report.definition.BlobFieldObject;
import com.dranetor.sdk.occa.report.definition.IGraphicObject;
import com.dranetor.sdk.occa.report.definition.IPictureFormat;
import com.dranetor.sdk.occa.report.definition.PictureFormat;
import com.dranetor.sdk.occa.report.definition.PictureObject;
import com.dranetor.sdk.occa.report.definition.PictureType;
import com.dranetor.sdk.occa.report.lib.ByteArray;

class GraphicObjectAdapter extends BaseAdapter
{
	static GraphicObjectAdapter create(bi reportDefinition)
	{
		return new GraphicObjectAdapter(reportDefinition);
	}

	private GraphicObjectAdapter(bi reportDefinition)
	{
		super(reportDefinition);
	}

	IGraphicObject convertGraphicObject(jz graphicObject)
			throws CrystalException
	{
		IGraphicObject sdkGraphicObject = null;

		// fU() is tested first, so an object for which both fU() and gd() hold becomes a
		// BlobFieldObject. The same fU() test further down chooses the cast, so the two checks
		// must stay in step.
		if (graphicObject.fU())
			sdkGraphicObject = new BlobFieldObject();
		else if (graphicObject.gd())
			sdkGraphicObject = new PictureObject();
		else
		{
			com.dranetor.reports.common.j.b.a(false);

			throw new ReportSdkException(MessageBundle.getInstance(),
					"UnknownGraphicObject", -2147217395);
		}

		ReportObjectConverter.populateReportObject(graphicObject,
				sdkGraphicObject);

		TwipSize size = graphicObject.gM();

		sdkGraphicObject.setOriginalHeight(size.getHeight());
		sdkGraphicObject.setOriginalWidth(size.getWidth());

		// Populate cropping
		com.dranetor.reports.common.bi.a ins = graphicObject.hG().for_();

		// A fresh PictureFormat is built on every call, with all four cropping sides copied from
		// the inset object.
		IPictureFormat picFormat = new PictureFormat();

		picFormat.setBottomCropping(ins.for_());
		picFormat.setLeftCropping(ins.if_());
		picFormat.setRightCropping(ins.do_());
		picFormat.setTopCropping(ins.a());

		sdkGraphicObject.setPictureFormat(picFormat);

		if (graphicObject.fU())
		{
			BlobFieldObject obj = (BlobFieldObject) sdkGraphicObject;
			obj.setDataSourceName(graphicObject.fr().getFormulaForm());
		}
		else
		// A normal picture
		{
			PictureObject obj = (PictureObject) sdkGraphicObject;
			// The cast holds only for objects that reach this branch; any other type throws
			// ClassCastException here.
			k1 picture = (k1) graphicObject;
			ICrystalImage image = picture.hO();

			// A null image gets the unknown picture type
			obj.setPictureType(image != null ? EnumConverter.toPictureType(image)
					: PictureType.unknown);

			// The image data is passed on as a byte array
			byte[] imageData = com.dranetor.reports.common.b.a(image);
			ByteArray imageDataArray = new ByteArray(imageData);

			if (imageDataArray == null)
				throw new ReportSdkException(MessageBundle.getInstance(),
						"FailedToGetImageData", -2147217395);
			obj.setPictureData(imageDataArray);
			// The location formula is built from gJ().cT() for every picture, whatever its picture
			// type.
			obj
					.setGraphicLocationFormula(FormulaBuilder.createConditionFormula(picture
							.gJ().cT()));
		}

		return sdkGraphicObject;
	}
}
