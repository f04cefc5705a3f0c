package com.peldevia.hijaiyahiqro;

/**
 * The page pictures of each IQRO' volume: row n holds the pages of "IQRO' Jilid n+1", in order.
 */
public class DataIqro {
	public static int[][] picid = {
			{R.drawable.iqro1_1, R.drawable.iqro1_2, R.drawable.iqro1_3},
			{R.drawable.iqro2_1, R.drawable.iqro2_2, R.drawable.iqro2_3},
			{R.drawable.iqro3_1, R.drawable.iqro3_2, R.drawable.iqro3_3},
			{R.drawable.iqro4_1, R.drawable.iqro4_2, R.drawable.iqro4_3},
			{R.drawable.iqro5_1, R.drawable.iqro5_2, R.drawable.iqro5_3},
			{R.drawable.iqro6_1, R.drawable.iqro6_2, R.drawable.iqro6_3}
	};
}
