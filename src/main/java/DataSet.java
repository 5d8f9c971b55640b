import java.awt.Color;

class DataSet
{
	static final Color[] colors = {Color.black,Color.red,Color.blue,Color.green,Color.magenta,Color.orange};
	
	double[] x,y;
	Color color = Color.black;
	// 0 a dot, 1 a cross, 2 a circle at each point.
	int pointType = 0;
	
	public void initializeColor(int c)
	{
		color = colors[c % colors.length];
	}
	
	public void initializeCoordinates(double[] _x,double[] _y)
	{
		x = _x;
		y = _y;
	}
}
