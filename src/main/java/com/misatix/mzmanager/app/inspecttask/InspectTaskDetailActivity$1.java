package com.misatix.mzmanager.app.inspecttask;
