/*
 * Shows an alert with a title, a message, an optional success or fail icon and an OK button that
 * closes it.
 */
package com.example.util;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import com.Teen.Room.R;

public class AlertDialogManager 
{
	    public void showAlertDialog(Context context, String title, String message,  Boolean status) 
	    {
	    	
	    	AlertDialog alertDialog = new AlertDialog.Builder(context).create();	 
	      
	        alertDialog.setTitle(title);	 
	        alertDialog.setMessage(message);
	        
	        // A null status shows no icon; true shows the success icon and false the fail icon.
	        if(status != null)
	        	alertDialog.setIcon((status) ? R.drawable.success : R.drawable.fail);
	 
	        
	        // The listener is empty; pressing an AlertDialog button still closes the dialog.
	        alertDialog.setButton("OK", new DialogInterface.OnClickListener() 
	        {
	            @Override
	            public void onClick(DialogInterface dialog, int which)
	            {	           	
	            	
	            }
	        });

	        alertDialog.show();
	    }
}
