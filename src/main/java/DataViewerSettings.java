class DataViewerSettings
{
	int frameWidth = 400;
	// Pixels between tick marks, and between the longer ticks that carry their values.
	int tickSeparation1 = 20;
	int tickSeparation2 = 40;
}
