/**
 * Fills traj with max terms of x = r*x*(1-x); traj[0] is the start value, so max 0 gives an empty
 * array.
 */
public class Logist1Calculs
{
	double r,x;  
	double[] traj; 
	int max; 
	
	Logist1Calculs(float _r,float _x,int _max)
	{
		
		r = _r;
		x = _x;
		max = _max;
		
		traj = new double[max];
		if(max>0) traj[0] = x;
		
		for(int i=1;i<max;i++)
		{
			x = r*x*(1.0-x);
			traj[i] = x;
		}
		
	}
}
